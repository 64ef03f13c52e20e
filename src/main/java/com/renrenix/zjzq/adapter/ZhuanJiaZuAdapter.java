/*
 * ListView adapter for FriendCircleEntity posts: each row shows a fixed location text and the
 * entity's msg as both title and body. An image is loaded with Glide only for type 2 entries with
 * at least one URL. A helper returns a frame of a video file as a Bitmap.
 */
package com.renrenix.zjzq.adapter;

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
import com.renrenix.zjzq.R;
import com.renrenix.hzjl.bean.FriendCircleEntity;

import java.util.List;

public class ZhuanJiaZuAdapter extends BaseAdapter {


    List<FriendCircleEntity> jiaZuEntities;
    private Context context;

    ZhuanJiaZuAdapter adapter;

    public ZhuanJiaZuAdapter(Context context, List<FriendCircleEntity> jiaZuEntities) {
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

    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {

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


        // The location text is the same for every row.
        holder.address.setText("未知位置");
        holder.title.setText(jiaZuEntities.get(position).getMsg());
        holder.info.setText(jiaZuEntities.get(position).getMsg());

        // All media views are hidden on each bind because a recycled row may still show the image
        // of an earlier type 2 entry; the check below shows only what applies.
        holder.imageView.setVisibility(View.GONE);
        holder.videoplay.setVisibility(View.GONE);
        // The image view is disabled for every row and not re-enabled here.
        holder.imageView.setEnabled(false);
        holder.luyin.setVisibility(View.GONE);


        // Only the first URL is used.
        if (jiaZuEntities.get(position).getType() == 2 && jiaZuEntities.get(position).getUrl().size() > 0) {
            //显示图片
            holder.imageView.setVisibility(View.VISIBLE);
            // The size check runs before get(0), so a type 2 entry with zero URLs keeps the image
            // hidden instead of throwing.
            Glide.with(context).load(jiaZuEntities.get(position).getUrl().get(0).getUrl()).into(holder.imageView);

        }


        return convertView;
    }


    class ViewHolder {
        TextView address;
        ImageView imageView, videoplay, luyin;
        TextView title;
        TextView info;
        TextView count;
        TextView dele;
        ListView listView;

    }



    /**
     * 获取本地视频的第一帧
     *
     * @param filePath 视频地址
     * @return 第一帧图像，失败时为 null
     */
    public Bitmap getVideoThumbnail(String filePath) {
        // Returns null when setDataSource or getFrameAtTime throws; both catches only log, and
        // finally releases the retriever in every case, logging a failed release.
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

    class VideoClick implements View.OnClickListener {

        /**
         * Path given at construction and held for the listener.
         */
        private String videopath;

        public VideoClick(String path) {
            videopath = path;
        }

        @Override
        public void onClick(View arg0) {
        }
    }


}
