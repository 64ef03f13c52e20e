/*
 * Builds a settings screen with three rows. The first shows a progress HUD for one second and then
 * a latest-version toast, without any network request. The other two open the feedback and Huangli
 * activities. initProgressDialog must run before the listeners are set, because the first row's
 * click uses mProgressHUD.
 */
package com.valsatec.tguopdjq.fragment;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.valsatec.tguopdjq.R;
import com.renrenix.zjzq.fragment.BaseFragment;
import com.renrenix.zjzq.activity.FeedBackActivity;
import com.renrenix.zjzq.activity.HuangliActivity;
import com.renrenix.zjzq.utils.IntentUtil;
import com.renrenix.zjzq.utils.ProgressHUD;
import com.renrenix.zjzq.utils.ToastUtil;

/**   设 置
 */

public class MeFragment extends BaseFragment {

    //设置contentView
    @Override
    public int getContentViewId() {
        return R.layout.fragment_me;
    }
    private LinearLayout setting,setting1,setting2;
    ProgressHUD mProgressHUD;
    @Override
    public void initData() {


        initProgressDialog();

       setting =(LinearLayout) mRootView.findViewById(R.id.setting);
        setting1 =(LinearLayout) mRootView.findViewById(R.id.setting1);
        setting2 =(LinearLayout) mRootView.findViewById(R.id.setting2);

        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mProgressHUD.show();

                // The Handler is created in onClick and posts to that thread's looper, so the
                // dismiss and the toast run there after 1000 ms.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                         mProgressHUD.dismiss();

                        ToastUtil.showToast("已经是最新版本");
                    }
                },1000);

            }
        });

        setting1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                IntentUtil.startActivity(getActivity(),
                        FeedBackActivity.class);



            }
        });

        setting2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                IntentUtil.startActivity(getActivity(),
                        HuangliActivity.class);



            }
        });
    }

    /**
     * android 请休等待动画
     */
    private void initProgressDialog() {
        // Shows the HUD and cancels it at once, so a hidden instance exists for later show calls;
        // setCancelable(true) lets the user back out of it.
        mProgressHUD = ProgressHUD.show(getActivity(), "连接服务器...", true, false,
                null);
        mProgressHUD.cancel();
        mProgressHUD.setCancelable(true);
    }
}
