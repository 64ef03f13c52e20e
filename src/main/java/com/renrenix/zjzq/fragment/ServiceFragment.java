/*
 * Gives BaseFragment the fragment_service layout and does no setup in initData; initProgressDialog
 * builds a loading dialog and hides it at once for later reuse.
 */
package com.renrenix.zjzq.fragment;

import com.renrenix.zjzq.R;
import com.renrenix.zjzq.utils.ProgressHUD;

public class ServiceFragment extends BaseFragment {
    ProgressHUD mProgressHUD;
    @Override
    public int getContentViewId() {
        return R.layout.fragment_service;
    }

    @Override
    public void initData() {
    }

    private void initProgressDialog() {

        mProgressHUD = ProgressHUD.show(getActivity(), "加载中...", true, false, null);
        mProgressHUD.cancel();
        mProgressHUD.setCancelable(true);
    }
}
