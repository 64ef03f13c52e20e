/*
 * Binds FriendCircleEntity items into rows inflated from zhuanjiazu_item_1, recycling row views
 * through a ViewHolder kept in the view tag. Each bind writes a fixed address and puts getMsg into
 * both title and info. It hides the image, video and recording views, then shows the image only
 * for type 2 entries with a non-empty url list, loading the first url with Glide.
 * getVideoThumbnail separately pulls one frame from a media file path and returns null if that
 * fails.
 */
package com.weldadex.yhuj.adapter;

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

import com.weldadex.yhuj.R;
import com.renrenix.hzjl.bean.FriendCircleEntity;
import com.bumptech.glide.Glide;

import java.util.List;

public class ZhuanJiaZuAdapter extends BaseAdapter {
	List<FriendCircleEntity> jiaZuEntities;
	private Context context;
	ZhuanJiaZuAdapter adapter;

	public ZhuanJiaZuAdapter(Context context,
			List<FriendCircleEntity> jiaZuEntities) {
		this.jiaZuEntities = jiaZuEntities;
		this.context = context;
		adapter = this;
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

		// Position is used as the id, so ids change whenever the list changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(context, R.layout.zhuanjiazu_item_1,
					null);

			holder.address = (TextView) convertView.findViewById(R.id.address);
			holder.title = (TextView) convertView
					.findViewById(R.id.zhuanjiazu_title);
			holder.info = (TextView) convertView.findViewById(R.id.info);
			holder.dele = (TextView) convertView.findViewById(R.id.dele);
			holder.count = (TextView) convertView.findViewById(R.id.count);

			holder.videoplay = (ImageView) convertView
					.findViewById(R.id.videoplay);
			holder.luyin = (ImageView) convertView.findViewById(R.id.luyin);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.zhuanjiazu_imageView);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();

		}

		// Every visibility is reset before the type check because a recycled row may still show
		// the previous item's image; without this reset a text-only row could display stale
		// content.
		holder.address.setText("未知位置");
		holder.title.setText(jiaZuEntities.get(position).getMsg());
		holder.info.setText(jiaZuEntities.get(position).getMsg());
		holder.imageView.setVisibility(View.GONE);
		holder.videoplay.setVisibility(View.GONE);
		holder.imageView.setEnabled(false);
		holder.luyin.setVisibility(View.GONE);
		// For type 2 entries getUrl() must not be null, because the size check only skips empty
		// lists. Only the first element is loaded.
		if (jiaZuEntities.get(position).getType() == 2
				&& jiaZuEntities.get(position).getUrl().size() > 0) {
			holder.imageView.setVisibility(View.VISIBLE);
			Glide.with(context)
					.load(jiaZuEntities.get(position).getUrl().get(0).getUrl())
					.into(holder.imageView);

		}

		return convertView;
	}

	/**
	 * Returns a frame chosen by MediaMetadataRetriever from the file at filePath, or null when the
	 * source cannot be set or no frame is read. Exceptions are printed, not thrown, and the
	 * retriever is released in finally whether or not extraction succeeded.
	 */
	public Bitmap getVideoThumbnail(String filePath) {
		Bitmap bitmap = null;
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try {
			retriever.setDataSource(filePath);
			bitmap = retriever.getFrameAtTime();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (RuntimeException ex) {
			ex.printStackTrace();
		} finally {
			try {
				retriever.release();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return bitmap;
	}

	protected MediaPlayer player;

	class VideoClick implements View.OnClickListener {
		private String videopath;

		public VideoClick(String videopath) {
			this.videopath = videopath;
		}

		@Override
		public void onClick(View v) {
		}
	}


	class ViewHolder {
		TextView address;// 位置
		TextView title;
		TextView info;
		TextView dele;// 删除
		TextView count;// 次数
		ImageView videoplay;// 视频
		ImageView luyin;// 录音
		ImageView imageView; // 如果是一张图 作为背景图
		ListView listView;
	}
}
