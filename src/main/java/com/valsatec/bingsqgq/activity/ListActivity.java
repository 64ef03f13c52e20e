/*
 * Screen titled for live chat whose only action is that tapping the zb layout opens ZbActivity.
 */
package com.valsatec.bingsqgq.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.valsatec.bingsqgq.R;
import com.renrenix.zjzq.activity.BaseActivity;
import com.renrenix.zjzq.utils.IntentUtil;

public class ListActivity extends BaseActivity {
    private LinearLayout zb;

    @Override
    public int intiLayout() {
        title.setText("直播交流");
        return R.layout.activity_main3;
    }

    @Override
    public void initData() {
        // The cast requires R.id.zb in activity_main3 to be a LinearLayout; any other view type
        // throws ClassCastException here.
        zb = (LinearLayout)findViewById(R.id.zb);
        zb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                IntentUtil.startActivity(ListActivity.this, ZbActivity.class);
            }
        });

    }
}
