/*
 * Binds FriendCircleEntity records to rows inflated from zhuanjiazu_item_1 and recycles rows
 * through a ViewHolder kept in the row tag. Each row shows a fixed location label and the entry's
 * message in both the title and info views. A type 2 entry with at least one url also shows the
 * image from its first url, loaded by Glide. The class also has a helper that grabs a frame from a
 * video file and a click listener class that holds a path.
 */
package com.renrenix.hzjl.adapter;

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
import com.renrenix.hzjl.R;
import com.renrenix.hzjl.bean.FriendCircleEntity;

import java.util.List;

public class ZhuanJiaZuAdapter extends BaseAdapter {
    private Context context;

    List<FriendCircleEntity> jiaZuEntities;

    ZhuanJiaZuAdapter adapter;

    public ZhuanJiaZuAdapter(Context context, List<FriendCircleEntity> jiaZuEntities) {
        this.jiaZuEntities = jiaZuEntities;
        this.context = context;
        // Keeps a reference to this same instance, assigned once when it is built.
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.zhuanjiazu_item_1, null);
            holder.address = (TextView) convertView.findViewById(R.id.address);
            holder.title = (TextView) convertView.findViewById(R.id.zhuanjiazu_title);
            holder.info = (TextView) convertView.findViewById(R.id.info);
            holder.dele = (TextView) convertView.findViewById(R.id.dele);
            holder.count = (TextView) convertView.findViewById(R.id.count);
            holder.videoplay = (ImageView) convertView.findViewById(R.id.videoplay);
            holder.luyin = (ImageView) convertView.findViewById(R.id.luyin);
            holder.imageView = (ImageView) convertView.findViewById(R.id.zhuanjiazu_imageView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every call first resets the row to its text-only state by hiding the image, video and
        // recording views, so a recycled row that once showed an image does not keep it.
        holder.address.setText("未知位置");
        holder.title.setText(jiaZuEntities.get(position).getMsg());
        holder.info.setText(jiaZuEntities.get(position).getMsg());
        holder.imageView.setVisibility(View.GONE);
        holder.videoplay.setVisibility(View.GONE);
        holder.imageView.setEnabled(false);
        holder.luyin.setVisibility(View.GONE);
        // Only the first url is loaded.
        // getUrl() is read only for type 2 entries, where it must not be null.
        if (jiaZuEntities.get(position).getType() == 2 && jiaZuEntities.get(position).getUrl().size() > 0) {
            // The view is made visible before Glide finishes loading. Calling into on the same
            // ImageView replaces any earlier Glide request for it, so a reused row does not end up
            // with another position's image.
            holder.imageView.setVisibility(View.VISIBLE);
            Glide.with(context).load(jiaZuEntities.get(position).getUrl().get(0).getUrl())
                    .into(holder.imageView);
        }
        return convertView;
    }

    class ViewHolder {
        TextView count;
        TextView title;
        TextView address;
        TextView dele;
        TextView info;
        ImageView imageView;
        ImageView videoplay;
        ImageView luyin;
        ListView listView;
    }

    /**
     * Returns a frame read by MediaMetadataRetriever from the video at filePath, or null if
     * setting the source or reading the frame throws. The retriever is released in finally whether
     * or not extraction succeeded, and a failure in release itself is only printed.
     */
    public Bitmap getVideoThumbnail(String filePath) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            bitmap = retriever.getFrameAtTime();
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
        return bitmap;
    }

    protected MediaPlayer player;

    /**
     * Keeps the video path given at construction for its click handler.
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
}
