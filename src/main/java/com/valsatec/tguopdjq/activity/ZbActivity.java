/*
 * Shows a "loading" spinner, then after four seconds shows a toast saying the live stream has not
 * started, hides the spinner and closes the activity. The delayed work is posted to a Handler
 * created on the thread that runs initData, so the runnable runs on that thread's looper.
 */
package com.valsatec.tguopdjq.activity;

import android.os.Handler;

import com.valsatec.tguopdjq.R;
import com.renrenix.zjzq.activity.BaseActivity;
import com.renrenix.zjzq.utils.ProgressHUD;
import com.renrenix.zjzq.utils.ToastUtil;

public class ZbActivity extends BaseActivity{
    ProgressHUD mProgressHUD;
    @Override
    public int intiLayout() {
        return R.layout.activity_main2;
    }

    @Override
    public void initData() {
        title.setText("直播");
        initProgressDialog();
        mProgressHUD.show();
        // The 4000 ms delay below sets how long the spinner stays up before the activity finishes.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast("直播未开始！");
                mProgressHUD.dismiss();
                finish();
            }
        }, 4000);
    }
    private void initProgressDialog() {
        mProgressHUD = ProgressHUD.show(this,"加载中...", true, false, null);
        mProgressHUD.cancel();
        mProgressHUD.setCancelable(true);
    }
}
