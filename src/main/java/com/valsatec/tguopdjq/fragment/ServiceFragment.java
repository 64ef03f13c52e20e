/*
 * Supplies the fragment_service layout to BaseFragment; initData sets nothing up.
 */
package com.valsatec.tguopdjq.fragment;

import com.valsatec.tguopdjq.R;
import com.renrenix.zjzq.fragment.BaseFragment;
import com.renrenix.zjzq.utils.ProgressHUD;

/**  服 务
 */

public class ServiceFragment extends BaseFragment {

    //设置contentView
    @Override
    public int getContentViewId() {
        return R.layout.fragment_service;
    }
    ProgressHUD mProgressHUD;

    @Override
    public void initData() {

    }

    /**
     * android 请休等待动画
     */
    private void initProgressDialog() {
        // Shows the HUD and cancels it at once, leaving a hidden, cancelable instance in
        // mProgressHUD for later show calls.
        mProgressHUD = ProgressHUD.show(getActivity(), "加载中...", true, false,
                null);
        mProgressHUD.cancel();
        mProgressHUD.setCancelable(true);
    }
}
