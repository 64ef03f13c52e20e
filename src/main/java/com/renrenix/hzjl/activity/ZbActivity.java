/*
 * Shows a loading indicator for four seconds, then shows a toast, dismisses the indicator and
 * closes the activity. The delayed task is posted on a Handler built on the calling thread's
 * looper, so it runs on that thread.
 */
package com.renrenix.hzjl.activity;

import android.os.Handler;

import com.renrenix.hzjl.R;
import com.renrenix.zjzq.activity.BaseActivity;
import com.renrenix.zjzq.utils.ProgressHUD;
import com.renrenix.zjzq.utils.ToastUtil;

public class ZbActivity extends BaseActivity {
    ProgressHUD mProgressHUD;

    @Override
    public int intiLayout() {
        return R.layout.activity_main2;
    }

    @Override
    public void initData() {
        title.setText("直播");
        // Must run before show(), because it is the only place mProgressHUD is assigned.
        initProgressDialog();
        mProgressHUD.show();
        Handler handler = new Handler();
        // The delay is 4000 milliseconds; finish() then closes this screen without any user
        // action.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast("直播未开始！");
                mProgressHUD.dismiss();
                finish();
            }
        }, 4000);
    }

    /**
     * Creates the indicator through ProgressHUD.show and then calls cancel on it; initData calls
     * show() on the same instance afterwards.
     */
    private void initProgressDialog() {
        mProgressHUD = ProgressHUD.show(this, "加载中...", true, false, null);
        mProgressHUD.cancel();
        // 设置ProgressDialog 是否可以按退回按键取消
        mProgressHUD.setCancelable(true);
    }

}
