/*
 * Shows a settings screen with three rows: the first shows a progress HUD for 1000 ms and then a
 * toast saying the app is already the latest version, and the other two open FeedBackActivity and
 * HuangliActivity. initProgressDialog runs first in initData because the first row's click handler
 * needs mProgressHUD set.
 */
package com.valsatec.xl20190130jj.fragment;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.valsatec.xl20190130jj.R;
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
	ProgressHUD mProgressHUD;

	@Override
	public int getContentViewId() {
		return R.layout.fragment_me;
	}

	@Override
	public void initData() {
		initProgressDialog();
		setting = (LinearLayout)mRootView.findViewById(R.id.setting);
		setting1 = (LinearLayout)mRootView.findViewById(R.id.setting1);
		setting2 = (LinearLayout)mRootView.findViewById(R.id.setting2);
		setting.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mProgressHUD.show();
				// A Handler built with no arguments binds to the looper of the thread running
				// onClick, the main thread, so the Runnable can dismiss the HUD and show a toast.
				Handler h = new Handler();
				h.postDelayed(new Runnable() {
					@Override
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

	private void initProgressDialog() {
		// show creates the HUD, and cancel is called right away so it is not left up when the
		// screen opens while the field keeps the instance for later show calls.
		mProgressHUD = ProgressHUD.show(getActivity(), "连接服务器...", true, false,
				null);
		mProgressHUD.cancel();
		mProgressHUD.setCancelable(true);
	}
}
