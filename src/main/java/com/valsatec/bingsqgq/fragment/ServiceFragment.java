/*
 * Supplies the fragment_service layout to BaseFragment; initData does nothing, and
 * initProgressDialog builds a cancelable "loading" dialog the same way MeFragment does.
 */
package com.valsatec.bingsqgq.fragment;

import com.valsatec.bingsqgq.R;
import com.renrenix.zjzq.fragment.BaseFragment;
import com.renrenix.zjzq.utils.ProgressHUD;

public class ServiceFragment extends BaseFragment {
    ProgressHUD mProgressHUD;
    @Override
    public int getContentViewId() {
        return R.layout.fragment_service;
    }

    @Override
    public void initData()
    {
    }

    private void initProgressDialog() {

        mProgressHUD = ProgressHUD.show(getActivity(), "加载中...", true, false, null);
        mProgressHUD.cancel();
        mProgressHUD.setCancelable(true);
    }
}
