/*
 * Shows a list of lotteryResList records as rows inflated from ls_item_1, with one record per
 * position. getView inflates a row only when no recycled view is passed in. It then caches the
 * row's five TextViews in a ViewHolder stored as the view tag, and on reuse reads them back from
 * that tag. Each field is then filled with a fixed label followed by the record's value.
 */
package com.weldadex.yhuj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weldadex.yhuj.R;
import com.renrenix.hzjl.bean.lotteryResList;

import java.util.List;

public class LishAdapter extends BaseAdapter {
	Context context;
	/**
	 * Stored by reference, so the list must not be null, and changes to it appear only after the
	 * adapter is told to refresh.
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
        // The position doubles as the id, so ids are not stable when items are inserted or
        // removed.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();

			convertView = View.inflate(context, R.layout.ls_item_1,
					null);
            holder.qihao = (TextView) convertView.findViewById(R.id.qihao);
             holder.kjjg = (TextView) convertView.findViewById(R.id.kjjg);
            holder.kjrq = (TextView) convertView.findViewById(R.id.kjrq);
            holder.jzsj= (TextView) convertView.findViewById(R.id.jzsj);
            holder.xse = (TextView) convertView.findViewById(R.id.xse);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
         
        holder.qihao.setText("开奖期号:" + types.get(position).getLottery_no());
        holder. kjjg.setText("开奖结果:" + types.get(position).getLottery_res());
        holder.kjrq.setText("开奖日期:" + types.get(position).getLottery_date());
        holder. jzsj.setText("截止兑奖:" + types.get(position).getLottery_exdate());
        holder.xse.setText("本期销售额:" + types.get(position).getLottery_sale_amount());
        
        return convertView;
    }

    class ViewHolder {

		TextView qihao;
		TextView kjjg;
		TextView jzsj;
		TextView kjrq;
		TextView xse;

     
    }
}
