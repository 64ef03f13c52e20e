/*
 * Builds a settings screen with three rows. The first shows a progress dialog for one second and
 * then a toast saying the app is up to date. The second opens FeedBackActivity and the third opens
 * HuangliActivity. initData creates the dialog first because the first row's click handler uses
 * it.
 */
package com.renrenix.zjzq.fragment;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.renrenix.zjzq.R;
import com.renrenix.zjzq.activity.FeedBackActivity;
import com.renrenix.zjzq.activity.HuangliActivity;
import com.renrenix.zjzq.utils.IntentUtil;
import com.renrenix.zjzq.utils.ProgressHUD;
import com.renrenix.zjzq.utils.ToastUtil;

public class MeFragment extends BaseFragment{
    private LinearLayout setting;
    private LinearLayout setting1;
    private LinearLayout setting2;
    ProgressHUD mProgressHUD;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_me;
    }

    @Override
    public void initData() {
        //初始化进度对话框
        initProgressDialog();
        setting=(LinearLayout)mRootView.findViewById(R.id.setting);
        setting1=(LinearLayout)mRootView.findViewById(R.id.setting1);
        setting2=(LinearLayout)mRootView.findViewById(R.id.setting2);

        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mProgressHUD.show();
                // Handler() binds to the looper of the thread handling the click, which is the UI
                // thread, so run executes there 1000 ms later, where dismissing the dialog and
                // showing a toast are allowed.
                Handler handler = new Handler();

                handler.postDelayed(new Runnable() {

                    public void run() {

                        mProgressHUD.dismiss();

                        ToastUtil.showToast("已经是最新版本");

                    }

                }, 1000);



            }
        });


        setting1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //实现跳转
                IntentUtil.startActivity(getActivity(), FeedBackActivity.class);
            }
        });

        setting2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //实现跳转
                IntentUtil.startActivity(getActivity(), HuangliActivity.class);
            }
        });

    }

    private void initProgressDialog() {

        // show creates and displays the dialog, cancel hides it straight away, and
        // setCancelable(true) lets the user back out when it is shown again later.
        mProgressHUD = ProgressHUD.show(getActivity(), "连接服务器...", true, false, null);
        mProgressHUD.cancel();
        mProgressHUD.setCancelable(true);
    }
}
