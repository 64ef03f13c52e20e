/*
 * Adapts a list of lottery draw results to list rows, each showing draw number, result, draw date,
 * claim deadline and sales amount behind a fixed label. Rows reuse recycled views through a
 * ViewHolder stored in the view's tag.
 */
package com.valsatec.tguopdjq.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valsatec.tguopdjq.R;
import com.renrenix.hzjl.bean.lotteryResList;

import java.util.List;

public class LishAdapter extends BaseAdapter {
    Context context;
    /**
     * The list is held by reference, not copied, so changes the caller makes appear after
     * notifyDataSetChanged.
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
        // Position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and its five TextViews are looked up once; recycled rows get the
        // holder back from the tag, which avoids repeating findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.ls_item_1, null);
            viewHolder.qihao = (TextView) convertView.findViewById(R.id.qihao);
            viewHolder.kjjg = (TextView) convertView.findViewById(R.id.kjjg);
            viewHolder.kjrq = (TextView) convertView.findViewById(R.id.kjrq);
            viewHolder.jzsj = (TextView) convertView.findViewById(R.id.jzsj);
            viewHolder.xse = (TextView) convertView.findViewById(R.id.xse);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Each label is joined with the getter's value by string concatenation, so a null value
        // shows as the text "null".
        viewHolder.qihao.setText("开奖期号:"+types.get(position).getLottery_no());
        viewHolder.kjjg.setText("开奖结果:"+types.get(position).getLottery_res());
        viewHolder.kjrq.setText("开奖日期:"+types.get(position).getLottery_date());
        viewHolder.jzsj.setText("截止兑奖:"+types.get(position).getLottery_exdate());
        viewHolder.xse.setText("本期销售额:"+types.get(position).getLottery_sale_amount());
        return convertView;
    }
    class ViewHolder {
        TextView qihao, kjjg, kjrq, jzsj, xse;
    }
}
