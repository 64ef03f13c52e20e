/*
 * Binds a list of lotteryResList records to rows inflated from ls_item_1, one row per record, and
 * writes five labelled text fields into each row. Rows are recycled: a ViewHolder caches the five
 * TextViews in the row's tag, so findViewById runs only when a new row is inflated. The list
 * passed to the constructor is kept by reference and read on every call.
 */
package com.renrenix.hzjl.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renrenix.hzjl.R;
import com.renrenix.hzjl.bean.lotteryResList;

import java.util.List;

public class LishAdapter extends BaseAdapter {
    Context context;
    /**
     * Must not be null, because getCount calls size() on it.
     */
    private List<lotteryResList> types;

    public LishAdapter(Context context, List<lotteryResList> types) {
        this.context = context;
        this.types = types;
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public Object getItem(int position) {
        return types.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot rather than the record if the
        // list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // convertView is null when the list has no row to recycle; a new row is inflated and its
        // holder is stored as the tag.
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
            // Reuses the holder stored when this row was first inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        // All five fields are rewritten on every call so that a recycled row keeps nothing from
        // its earlier position; each value follows a fixed label, so a lottery number of 15 shows
        // as "开奖期号:15", and a null value shows as "null".
        holder.qihao.setText("开奖期号:" + types.get(position).getLottery_no());
        holder.kjjg.setText("开奖结果:" + types.get(position).getLottery_res());
        holder.kjrq.setText("开奖日期:" + types.get(position).getLottery_date());
        holder.jzsj.setText("截止兑奖:" + types.get(position).getLottery_exdate());
        holder.xse.setText("本期销售额:" + types.get(position).getLottery_sale_amount());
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
