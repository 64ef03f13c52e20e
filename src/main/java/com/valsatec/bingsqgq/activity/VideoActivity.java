/*
 * Shows a heading and body text taken from the launching Intent's "title1" and "info" extras, with
 * the inherited title cleared.
 */
package com.valsatec.bingsqgq.activity;

import android.widget.TextView;

import com.valsatec.bingsqgq.R;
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
        title.setText("");
        // A missing extra returns null, which TextView displays as empty text.
        title1.setText(getIntent().getStringExtra("title1"));
        info.setText(getIntent().getStringExtra("info"));
    }
}
