/*
 * Builds a settings-style screen of three clickable rows. The first row shows a progress dialog
 * for one second and then toasts that the app is already the latest version. The other two open
 * FeedBackActivity and HuangliActivity. initData must create the progress dialog before the first
 * row can be clicked, since that click handler uses it.
 */
package com.valsatec.bingsqgq.fragment;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.valsatec.bingsqgq.R;
import com.renrenix.zjzq.fragment.BaseFragment;
import com.renrenix.zjzq.activity.FeedBackActivity;
import com.renrenix.zjzq.activity.HuangliActivity;
import com.renrenix.zjzq.utils.IntentUtil;
import com.renrenix.zjzq.utils.ProgressHUD;
import com.renrenix.zjzq.utils.ToastUtil;

public class MeFragment extends BaseFragment {

   private LinearLayout setting;
    private LinearLayout setting1;
    private LinearLayout setting2;
    @Override
    public int getContentViewId() {
        return R.layout.fragment_me;
    }

    @Override
    public void initData()
    {
        initProgressDialog();
        setting = (LinearLayout) mRootView.findViewById(R.id.setting);
        setting1 = (LinearLayout) mRootView.findViewById(R.id.setting1);
        setting2 = (LinearLayout) mRootView.findViewById(R.id.setting2);
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Reuses the dialog made in initProgressDialog; the Handler posts the dismiss and
                // toast 1000 ms later on the thread that created it.
                mProgressHUD.show();

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run()
                    {
                        mProgressHUD.dismiss();
                        ToastUtil.showToast("已经是最新版本");
                    }
                }, 1000);
            }
        });
        setting1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.startActivity(getActivity(), FeedBackActivity.class);
            }
        });
        setting2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.startActivity(getActivity(), HuangliActivity.class);
            }
        });
    }

    ProgressHUD mProgressHUD;
    private void initProgressDialog() {

        // The dialog is created through show and cancelled at once, so the field holds a ready
        // instance that the first row's click shows again.
        mProgressHUD = ProgressHUD.show(getActivity(), "连接服务器...", true, false, null);
        mProgressHUD.cancel();
        mProgressHUD.setCancelable(true);
    }
}
