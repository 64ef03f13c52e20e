/*
 * Adapts FriendCircleEntity posts to rows built from zhuanjiazu_item_1, filling both title and
 * info from the entity's message. An image is shown only for type 2 posts that carry at least one
 * URL. Row views are recycled through a ViewHolder kept in the view's tag. A separate helper reads
 * one frame from a video file as a Bitmap, and an inner click listener stores a video path.
 */
package com.valsatec.tguopdjq.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valsatec.tguopdjq.R;
import com.renrenix.hzjl.bean.FriendCircleEntity;

import java.util.List;

public class ZhuanJiaZuAdapter extends BaseAdapter {

	List<FriendCircleEntity> jiaZuEntities;
	private Context context;
	ZhuanJiaZuAdapter adapter;
	public ZhuanJiaZuAdapter(Context context, List<FriendCircleEntity> jiaZuEntities) {

		this.jiaZuEntities = jiaZuEntities;
		this.context = context;
		this.adapter = this;
	}

	@Override
	public int getCount() {
		return jiaZuEntities.size();
	}

	@Override
	public Object getItem(int position) {
		return jiaZuEntities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder ho;
		if (convertView == null) {
			ho = new ViewHolder();
			convertView = View.inflate(context, R.layout.zhuanjiazu_item_1, null);
			ho.address = (TextView) convertView.findViewById(R.id.address);
			ho.title = (TextView) convertView.findViewById(R.id.zhuanjiazu_title);
			ho.info = (TextView) convertView.findViewById(R.id.info);
			ho.dele = (TextView) convertView.findViewById(R.id.dele);
			ho.count = (TextView) convertView.findViewById(R.id.count);
			ho.videoplay = (ImageView) convertView.findViewById(R.id.videoplay);
			ho.luyin = (ImageView) convertView.findViewById(R.id.luyin);
			ho.imageView = (ImageView)convertView.findViewById(R.id.zhuanjiazu_imageView);
			convertView.setTag(ho);
		} else {
			ho = (ViewHolder) convertView.getTag();
		}

		// Every view is reset before the type check because a recycled row may still carry the
		// visibility and image of an earlier post; without the reset, an image from a type 2 row
		// could show on a row of another type.
		ho.address.setText("未知位置");
		ho.title.setText(jiaZuEntities.get(position).getMsg());
		ho.info.setText(jiaZuEntities.get(position).getMsg());
		ho.imageView.setVisibility(View.GONE);
		ho.videoplay.setVisibility(View.GONE);
		ho.imageView.setEnabled(false);
		ho.luyin.setVisibility(View.GONE);
		// Only type 2 posts with a non-empty URL list show an image, loaded by Glide from the
		// first entry's URL; getUrl() returning null here would throw a NullPointerException on
		// size().
		if(jiaZuEntities.get(position).getType()==2){
			if(jiaZuEntities.get(position).getUrl().size()>0){
				ho.imageView.setVisibility(View.VISIBLE);
				Glide.with(context).load(jiaZuEntities.get(position).getUrl().get(0).getUrl()).into(ho.imageView);
			}
		}
		return convertView;
	}
	class ViewHolder {
		TextView title,info,address,dele,count;
		ImageView imageView,videoplay,luyin;
		ListView listView;
	}

	/**
	 * Returns a frame from the video at filePath, or null when the source can't be set or no frame
	 * is read. Errors are printed rather than thrown, and the retriever is released in finally on
	 * every path.
	 */
	public Bitmap getVideoThumbnail(String filePath) {
		Bitmap bitmap = null;
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try {
			retriever.setDataSource(filePath);
			bitmap = retriever.getFrameAtTime();
		}
		catch(IllegalArgumentException e) {
			e.printStackTrace();
		}
		catch (RuntimeException e) {
			e.printStackTrace();
		}
		finally {
			try {
				retriever.release();
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
		return bitmap;
	}

	protected MediaPlayer player;
	class VideoClick implements View.OnClickListener{
		private String videopath;
		public VideoClick(String valuepath) {
			this.videopath=valuepath;
		}

		public void onClick(View v) {
		}
	}
}
