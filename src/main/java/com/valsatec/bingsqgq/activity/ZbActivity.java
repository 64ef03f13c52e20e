/*
 * Live screen that shows a loading dialog for four seconds, then toasts that the broadcast has not
 * started and closes itself.
 */
package com.valsatec.bingsqgq.activity;

import android.os.Handler;

import com.valsatec.bingsqgq.R;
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

        initProgressDialog();
        mProgressHUD.show();

        // The Handler is created in initData, on the main thread, so the delayed runnable runs
        // there and may touch the dialog and call finish; it is never removed, so it still fires
        // if the user leaves earlier.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast("直播未开始！");
                mProgressHUD.dismiss();
                finish();
            }
        },4000); // 延时 4 秒
    }


    /**
     * The dialog is created and cancelled at once so it starts hidden; initData then shows it
     * explicitly.
     */
    private void initProgressDialog() {
        mProgressHUD = ProgressHUD.show(ZbActivity.this, "加载中...", true, false, null);
        mProgressHUD.cancel();
        mProgressHUD.setCancelable(true);
    }

}
