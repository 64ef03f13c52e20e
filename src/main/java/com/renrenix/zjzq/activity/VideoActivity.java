/*
 * Screen that shows the title and info text passed in the launching Intent's "title1" and "info"
 * extras, in views injected by xUtils.
 */
package com.renrenix.zjzq.activity;

import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.renrenix.zjzq.R;

public class VideoActivity extends BaseActivity{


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

        // Blanks the inherited title bar so only the passed title1 text is shown.
        title.setText("");

        title1.setText(getIntent().getStringExtra("title1"));
        info.setText(getIntent().getStringExtra("info"));
    }
}
