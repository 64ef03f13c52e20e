/*
 * Shows a detail screen using the activity_main4 layout, filling its heading and body from the
 * launching Intent's "title1" and "info" extras.
 */
package com.valsatec.xl20190130jj.activity;

import android.widget.TextView;

import com.valsatec.xl20190130jj.R;
import com.renrenix.zjzq.activity.BaseActivity;
import com.lidroid.xutils.view.annotation.ViewInject;

public class VideoActivity extends BaseActivity {
    @ViewInject(R.id.title)
    TextView title1;

    @ViewInject(R.id.info)
    TextView info;
    @Override
    public int intiLayout() {
        return R.layout.activity_main4;
    }

    @Override
    public void initData() {
        // title is not declared here, so it comes from BaseActivity. It is blanked, and the
        // passed-in heading goes to title1 instead.
        title.setText("");
        title1.setText(getIntent().getStringExtra("title1"));
        info.setText(getIntent().getStringExtra("info"));
    }

}
