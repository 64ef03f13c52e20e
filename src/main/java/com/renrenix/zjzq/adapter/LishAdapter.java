/*
 * ListView adapter that renders each lottery draw record as five labelled text lines, reusing
 * recycled row views through a ViewHolder kept in the view's tag. It reads the list given to its
 * constructor by reference, so changes the caller makes show after notifyDataSetChanged.
 */
package com.renrenix.zjzq.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renrenix.zjzq.R;
import com.renrenix.hzjl.bean.lotteryResList;

import java.util.List;

/**
 * 开奖历史列表的适配器
 */

public class LishAdapter extends BaseAdapter {

	private List<lotteryResList> types;
	Context context;
	public LishAdapter(Context context,List<lotteryResList> types) {
		this.context=context;
		this.types=types;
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
		// The id is only the position, so it does not follow an item when the list changes.
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {

		ViewHolder holder = null;
		// Inflates and looks up the five TextViews only when no recycled row is offered; otherwise
		// the tag already holds them.
		if(convertView==null){
			holder = new ViewHolder();

			convertView = View.inflate(context, R.layout.ls_item_1, null);
			
			holder.qihao = (TextView)convertView.findViewById(R.id.qihao);
			holder.kjjg = (TextView)convertView.findViewById(R.id.kjjg);
			holder.kjrq = (TextView)convertView.findViewById(R.id.kjrq);
			holder.jzsj = (TextView)convertView.findViewById(R.id.jzsj);
			holder.xse = (TextView)convertView.findViewById(R.id.xse);

			convertView.setTag(holder);
			
		}else{
			
			holder = (ViewHolder) convertView.getTag();
		}

		// Every field is set on every bind, so a recycled row never keeps text from its earlier
		// item; position 0 shows "开奖期号:" followed by that record's lottery number.
		holder.qihao.setText("开奖期号:"+types.get(position).getLottery_no());
		holder.kjjg.setText("开奖结果:"+types.get(position).getLottery_res());
		holder.kjrq.setText("开奖日期:"+types.get(position).getLottery_date());
		holder.jzsj.setText("截止兑奖:"+types.get(position).getLottery_exdate());
		holder.xse.setText("本期销售额:"+types.get(position).getLottery_sale_amount());
		
		return convertView;
	}

	class ViewHolder{
		TextView qihao;
		TextView kjjg;
		TextView kjrq;
		TextView jzsj;
		TextView xse;

	}


}
