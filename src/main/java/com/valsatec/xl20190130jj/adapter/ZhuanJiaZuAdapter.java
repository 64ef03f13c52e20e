/*
 * Binds FriendCircleEntity items to rows of the zhuanjiazu_item_1 layout with a cached view
 * holder. Each row shows a fixed "unknown location" text and the entity's message as both title
 * and body. The image, video and recording views are hidden, and only a type-2 entity with URLs
 * gets its first image loaded through Glide. The file also holds a helper that pulls a frame from
 * a media file, and a click listener that stores a video path.
 */
package com.valsatec.xl20190130jj.adapter;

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
import com.valsatec.xl20190130jj.R;
import com.renrenix.hzjl.bean.FriendCircleEntity;

import java.util.List;

public class ZhuanJiaZuAdapter extends BaseAdapter {
    private Context context;
    /**
     * Refers to this same adapter, assigned in the constructor.
     */
    ZhuanJiaZuAdapter adapter;
    List<FriendCircleEntity> jiaZuEntities;
    protected MediaPlayer player;

    public ZhuanJiaZuAdapter(Context context, List<FriendCircleEntity> jiaZuEntities){
        this.jiaZuEntities=jiaZuEntities;
        this.context=context;
        this.adapter=this;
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        // A null convertView means no recycled row exists, so one is inflated and its views cached
        // in a new holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.zhuanjiazu_item_1, null);
            holder.address=(TextView)convertView.findViewById(R.id.address);
            holder.title=(TextView)convertView.findViewById(R.id.zhuanjiazu_title);
            holder.info=(TextView)convertView.findViewById(R.id.info);
            holder.dele=(TextView)convertView.findViewById(R.id.dele);
            holder.count=(TextView)convertView.findViewById(R.id.count);

            holder.videoplay=(ImageView)convertView.findViewById(R.id.videoplay);
            holder.luyin=(ImageView)convertView.findViewById(R.id.luyin);
            holder.imageView=(ImageView)convertView.findViewById(R.id.zhuanjiazu_imageView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every per-row view is reset on each bind. Without this, a recycled row could keep the
        // visible image from an earlier type-2 entry.
        holder.address.setText("未知位置");
        holder.title.setText(jiaZuEntities.get(position).getMsg());

        holder.info.setText(jiaZuEntities.get(position).getMsg());
        holder.imageView.setVisibility(View.GONE);
        holder.videoplay.setVisibility(View.GONE);
        holder.imageView.setEnabled(false);
        holder.luyin.setVisibility(View.GONE);
        // Only type 2 with at least one URL shows an image, and only the first. For type 2,
        // getUrl() must not be null.
        if (jiaZuEntities.get(position).getType()==2&&jiaZuEntities.get(position).getUrl().size()>0){
            holder.imageView.setVisibility(View.VISIBLE);

            // Glide loads the image asynchronously. Calling into() on a reused ImageView replaces
            // any earlier request for that view.
            Glide.with(context).load(jiaZuEntities.get(position).getUrl().get(0).getUrl()).into(holder.imageView);
        }

        return convertView;
    }

    /**
     * Returns a representative frame from the media at filePath, or null if the source cannot be
     * set or no frame is found. The retriever is released in finally on every path, and a failure
     * during release is only logged.
     */
    public Bitmap getVideoThumbnail(String filePath) {
        Bitmap b = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            b = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return b;
    }

    /**
     * A click listener that keeps the video path passed to its constructor.
     */
    class VideoClick implements View.OnClickListener {
        private String videopath;

        public VideoClick(String path) {
            videopath = path;
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Caches a row's views so findViewById runs only when the row is first inflated.
     */
    class ViewHolder {
        TextView address;
        TextView title;
        TextView info;
        ImageView videoplay;
        ImageView imageView;
        TextView dele;
        TextView count;
        ListView listView;
        ImageView luyin;

    }
}
