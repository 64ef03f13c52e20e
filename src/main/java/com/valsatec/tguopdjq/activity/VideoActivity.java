/*
 * Shows a title and body text taken from the launching intent's extras "title1" and "info", using
 * the activity_main4 layout.
 */
package com.valsatec.tguopdjq.activity;

import android.widget.TextView;

import com.valsatec.tguopdjq.R;
import com.renrenix.zjzq.activity.BaseActivity;
import com.lidroid.xutils.view.annotation.ViewInject;

public class VideoActivity extends BaseActivity {

    @ViewInject(R.id.info)
    TextView info;
    @ViewInject(R.id.title)
    TextView title1;

    @Override
    public int intiLayout() {
        return R.layout.activity_main4;
    }

    @Override
    public void initData() {
        // The title field is inherited, not declared here, and is cleared; the intent's title is
        // shown in title1 instead.
        title.setText("");
        title1.setText(getIntent().getStringExtra("title1"));
        info.setText(getIntent().getStringExtra("info"));
    }
}
