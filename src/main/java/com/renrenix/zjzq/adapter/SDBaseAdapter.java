/*
 * Answers count and item lookups straight from the list passed to the constructor, which is
 * stored, not copied, so the caller's later changes show once the adapter is notified.
 */
package com.renrenix.zjzq.adapter;

import android.app.Activity;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter over the caller's list; subclasses write getView.
 */
public abstract class SDBaseAdapter<T> extends BaseAdapter {

    private List<T> mList;
    private Activity mActivity;

    public SDBaseAdapter(List<T> mList, Activity mActivity) {
        this.mList = mList;
        this.mActivity = mActivity;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
