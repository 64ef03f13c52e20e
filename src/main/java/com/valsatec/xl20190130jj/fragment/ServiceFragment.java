/*
 * Supplies the fragment_service layout to BaseFragment and does no setup when initData runs.
 */
package com.valsatec.xl20190130jj.fragment;

import com.valsatec.xl20190130jj.R;
import com.renrenix.zjzq.fragment.BaseFragment;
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
    /**
     * Builds a loading HUD and cancels it at once, leaving mProgressHUD holding an instance that
     * later code can show.
     */
    private void initProgressDialog() {
        mProgressHUD = ProgressHUD.show(getActivity(), "加载中...", true, false,
                null);
        mProgressHUD.cancel();
        mProgressHUD.setCancelable(true);
    }
}
