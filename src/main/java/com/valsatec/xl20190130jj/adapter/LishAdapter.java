/*
 * Binds a list of lottery draw results to rows of the ls_item_1 layout. Each row shows, with
 * Chinese labels, the draw number, result, draw date, claim deadline and sales amount. A new row
 * is inflated and its five TextViews looked up once, and that holder is stored as the view's tag.
 * Recycled rows reuse the holder, and only their texts are rewritten.
 */
package com.valsatec.xl20190130jj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valsatec.xl20190130jj.R;
import com.renrenix.hzjl.bean.lotteryResList;

import java.util.List;

public class LishAdapter extends BaseAdapter {
    Context context;
    /**
     * The caller's list is kept by reference, so later changes to it appear after
     * notifyDataSetChanged. It must not be null, since getCount calls size() on it.
     */
    private List<lotteryResList> types;

    public LishAdapter(Context context, List<lotteryResList> types) {
        this.context = context;
        this.types = types;
    }

    public int getCount() {
        return types.size();
    }

    public Object getItem(int position) {
        return types.get(position);
    }

    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when items are inserted or
        // removed.
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means there is no recycled row, so one is inflated and its holder
        // attached.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.ls_item_1, null);
            holder.qihao = (TextView) convertView.findViewById(R.id.qihao);
            holder.kjjg = (TextView) convertView.findViewById(R.id.kjjg);
            holder.kjrq = (TextView) convertView.findViewById(R.id.kjrq);
            holder.jzsj = (TextView) convertView.findViewById(R.id.jzsj);
            holder.xse = (TextView) convertView.findViewById(R.id.xse);
            convertView.setTag(holder);
        } else {
            // Every row this adapter hands out got its holder tag in the branch above, so the cast
            // holds for recycled rows.
            holder = (ViewHolder) convertView.getTag();
        }
        // Each label is joined to its getter's value. String concatenation turns a null value into
        // the text "null".
        holder.qihao.setText("开奖期号:"+types.get(position).getLottery_no());
        holder.kjjg.setText("开奖结果:"+types.get(position).getLottery_res());
        holder.kjrq.setText("开奖日期:"+types.get(position).getLottery_date());
        holder.jzsj.setText("截止兑奖:"+types.get(position).getLottery_exdate());
        holder.xse.setText("本期销售额:"+types.get(position).getLottery_sale_amount());


        return convertView;
    }

    class ViewHolder {
        TextView qihao;
        TextView kjjg;
        TextView kjrq;
        TextView jzsj;
        TextView xse;
    }
}
