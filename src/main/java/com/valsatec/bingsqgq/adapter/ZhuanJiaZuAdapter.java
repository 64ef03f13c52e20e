/*
 * Adapter that renders FriendCircleEntity posts in a ListView. Each row shows the post's message
 * in both the title and info fields, with a fixed location text. For type 2 posts with at least
 * one URL entry, the first image is loaded with Glide. Rows are recycled through a ViewHolder kept
 * in the view's tag, so every bind first resets the media views. getVideoThumbnail separately
 * pulls a single frame from a video path and returns null when that fails.
 */
package com.valsatec.bingsqgq.adapter;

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
import com.valsatec.bingsqgq.R;
import com.renrenix.hzjl.bean.FriendCircleEntity;

import java.util.List;

public class ZhuanJiaZuAdapter extends BaseAdapter {
    protected MediaPlayer player;
    /**
     * Kept by reference, so changes made by the caller show after notifyDataSetChanged.
     */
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
    public Object getItem(int arg0) {
        return jiaZuEntities.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    class ViewHolder {
        TextView title, info, address, count, dele;
       ImageView videoplay;
        ImageView luyin;
        ImageView imageView;
        ListView listView;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {
        ViewHolder holder;
        // Only a new row is inflated and searched for its views; a recycled row reuses the holder
        // from its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View
                    .inflate(context, R.layout.zhuanjiazu_item_1, null);
            holder.address = (TextView) convertView.findViewById(R.id.address);
            holder.title = (TextView) convertView.findViewById(R.id.zhuanjiazu_title);
            holder.info = (TextView) convertView.findViewById(R.id.info);
            holder.dele = (TextView) convertView.findViewById(R.id.dele);
            holder.count = (TextView) convertView.findViewById(R.id.count);
            holder.videoplay=(ImageView)convertView.findViewById(R.id.videoplay);
            holder.luyin=(ImageView)convertView.findViewById(R.id.luyin);
            holder.imageView=(ImageView)convertView.findViewById(R.id.zhuanjiazu_imageView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every bind resets the location text and hides all media views, because a recycled row
        // that last showed an image would otherwise keep it for a text-only post.
        holder.address.setText("未知位置");

        holder.title.setText(jiaZuEntities.get(position).getMsg());
        holder.info.setText(jiaZuEntities.get(position).getMsg());
        holder.imageView.setVisibility(View.GONE);
        holder.videoplay.setVisibility(View.GONE);
        holder.imageView.setEnabled(false);
        holder.luyin.setVisibility(View.GONE);
        // Only type 2 shows media here; the size check guards the get(0) below, so an empty URL
        // list leaves the image hidden.
        if (jiaZuEntities.get(position).getType()==2){
            if (jiaZuEntities.get(position).getUrl().size()>0){
                holder.imageView.setVisibility(View.VISIBLE);
                // Calling into on this ImageView replaces any earlier Glide request for it, so a
                // recycled row does not later receive the previous post's image.
                Glide.with(context).load(jiaZuEntities.get(position).getUrl().get(0).getUrl()).into(holder.imageView);
            }
       }
        return convertView;

    }



    /**
     * 获取视频的一帧作为缩略图
     * @param videoPath 视频的路径
     * @return 视频缩略图，失败时为 null
     */
    public Bitmap getVideoThumbnail(String videoPath) {
        // Starts at null so any failure below falls through to returning null.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // The no-argument call lets the retriever choose a representative frame; it can also
            // return null when no frame can be decoded.
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        catch (RuntimeException e) {
            e.printStackTrace();
        }
        finally {
            // release runs whether or not extraction failed, and its own exception is swallowed so
            // the bitmap obtained is still returned.
            try {
                retriever.release();
            }catch (Exception e) {
                e.printStackTrace();
            }

        }
        return bitmap;
    }
    class VideoClick implements View.OnClickListener {

        private String videopath;


        public VideoClick( String videopath) {

            this.videopath = videopath;
        }

        @Override
        public void onClick(View v) {
        }
    }

}
