/*
 * Placeholder live-stream screen: it shows a loading dialog, then after 4000 ms toasts that the
 * stream has not started, dismisses the dialog and closes itself.
 */
package com.renrenix.zjzq.activity;

import android.os.Handler;

import com.renrenix.zjzq.R;
import com.renrenix.zjzq.utils.ProgressHUD;
import com.renrenix.zjzq.utils.ToastUtil;

/**
 *
 * 直播
 */

public class ZbActivity extends BaseActivity {



    @Override
    public int intiLayout() {
        return R.layout.activity_main2;
    }



    ProgressHUD mProgressHUD;
    @Override
    public void initData() {

        title.setText("直播");

        initProgressDialog();
        mProgressHUD.show();



        // The Handler is created on the thread running initData, so the runnable runs back on that
        // thread after the delay.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable(){
            @Override
            public void run() {
                ToastUtil.showToast("直播未开始！");
                mProgressHUD.dismiss();
                finish();
            }
        }, 4000);



    }
    private void initProgressDialog() {
        // Built and cancelled at once so a hidden dialog is ready for the show() call in initData.
        mProgressHUD = ProgressHUD.show(this, "加载中...", true,
                false, null);
        mProgressHUD.cancel();
        mProgressHUD.setCancelable(true);


    }




}
