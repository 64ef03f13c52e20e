/*
 * Builds the fragment's view in onCreateView: inflates the subclass layout, injects its annotated
 * fields from that view, then lets initData use them.
 */
package com.renrenix.zjzq.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lidroid.xutils.ViewUtils;

/**
 * Inflates getContentViewId() into mRootView, sets the @ViewInject fields, then calls initData().
 */
public abstract class BaseFragment extends Fragment {

    protected View mRootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(getContentViewId(), container, false);
        ViewUtils.inject(this, mRootView);
        initData();
        return mRootView;
    }

    public abstract int getContentViewId();

    public abstract void initData();
}
