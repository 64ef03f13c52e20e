/*
 * Shows a live-broadcast screen that displays a cancelable loading indicator. After four seconds
 * it shows a toast saying the broadcast has not started, dismisses the indicator and closes the
 * activity.
 */
package com.valsatec.xl20190130jj.activity;

import android.os.Handler;

import com.valsatec.xl20190130jj.R;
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

        // This must run before show() on the next line, because mProgressHUD stays null until
        // initProgressDialog assigns it.
        initProgressDialog();
        mProgressHUD.show();

        Handler handler = new Handler();
        // The delay is 4000 ms. The runnable dismisses the HUD before finish() so the dialog does
        // not outlive the screen.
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
     * Builds the HUD through ProgressHUD.show and cancels it at once, so initData's later show()
     * call is what displays it. It is then marked cancelable.
     */
    private void initProgressDialog() {
            mProgressHUD = ProgressHUD.show(this, "加载中...", true, false, null);
            mProgressHUD.cancel();
            mProgressHUD.setCancelable(true);
    }
}
