/*
 * Shows a title and an info text passed in as the intent extras "title1" and "info", and blanks
 * the inherited title.
 */
package com.renrenix.hzjl.activity;

import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.renrenix.hzjl.R;
import com.renrenix.zjzq.activity.BaseActivity;

public class VideoActivity extends BaseActivity {
    @ViewInject(R.id.title)
    TextView title1;
    @ViewInject(R.id.info)
    TextView info;

    public VideoActivity() {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_main4;
    }

    @Override
    public void initData() {
        // Clears the inherited header so the only title shown is the one from the intent.
        title.setText("");
        // A missing extra gives null from getStringExtra, which TextView shows as empty text.
        title1.setText(getIntent().getStringExtra("title1"));
        info.setText(getIntent().getStringExtra("info"));
    }
}
