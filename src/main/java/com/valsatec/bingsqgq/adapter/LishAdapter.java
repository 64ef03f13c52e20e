/*
 * Adapter that turns each lottery history entry into a ListView row of five labelled text lines.
 * It reads the list the caller passes in without copying it, so the caller's changes appear after
 * notifyDataSetChanged. Rows are recycled, with their TextViews cached in a ViewHolder stored as
 * the view's tag.
 */
package com.valsatec.bingsqgq.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valsatec.bingsqgq.R;
import com.renrenix.hzjl.bean.lotteryResList;

import java.util.List;

public class LishAdapter extends BaseAdapter {
    /**
     * Held by reference; getCount and getView read it on each call.
     */
    private List<lotteryResList> types;
    Context context;

    public LishAdapter(Context context,
                       List<lotteryResList> types) {
        this.context = context;
        this.types = types;

    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public Object getItem(int arg0) {
        return types.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // The id is only the position, so after a refresh replaces the list, row 0 keeps id 0 even
        // though it now shows a different draw.
        return arg0;
    }

    class ViewHolder {
       TextView qihao, kjjg, kjrq, jzsj,xse ;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {
        ViewHolder holder;
        // Only a new row is inflated and searched with findViewById; a recycled row gets its
        // cached holder back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View
                    .inflate(context, R.layout.ls_item_1, null);
            holder.qihao = (TextView) convertView.findViewById(R.id.qihao);
            holder.kjjg = (TextView) convertView.findViewById(R.id.kjjg);
            holder.kjrq = (TextView) convertView.findViewById(R.id.kjrq);
            holder.jzsj = (TextView) convertView.findViewById(R.id.jzsj);
            holder.xse = (TextView) convertView.findViewById(R.id.xse);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each line is a fixed label joined to a getter's value; string concatenation turns a null
        // value into the text "null".
        holder.qihao.setText("开奖期号:"+types.get(position).getLottery_no());
        holder.kjjg.setText("开奖结果:"+types.get(position).getLottery_res());
        holder.kjrq.setText("开奖日期:"+types.get(position).getLottery_date());
        holder.jzsj.setText("截止兑奖:"+types.get(position).getLottery_exdate());
        holder.xse.setText("本期销售额:"+types.get(position).getLottery_sale_amount());
        return convertView;

    }


}
