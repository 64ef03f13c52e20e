/*
 * Feedback screen whose submit button refuses a blank entry with a toast, and otherwise shows a
 * success toast and closes the screen.
 */
package com.renrenix.zjzq.activity;

import android.view.View;
import android.widget.EditText;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.renrenix.zjzq.R;
import com.renrenix.zjzq.utils.ToastUtil;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity {

    @ViewInject(R.id.feedback_content)
    EditText content;

    @ViewInject(R.id.feedback_submit)
    View submit;

    @Override
    public int intiLayout() {
        // BaseActivity has made the header title view before calling intiLayout, so it can be set
        // here.
        title.setText("意见反馈");
        return R.layout.activity_feedback;
    }

    @Override
    public void initData() {
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim() makes text of only spaces count as blank, for example "   " gives length
                // 0 and the screen stays open.
                if (content.getText().toString().trim().length() == 0) {
                    ToastUtil.showToast("请输入反馈内容");
                    return;
                }
                ToastUtil.showToast("提交成功");
                finish();
            }
        });
    }
}
