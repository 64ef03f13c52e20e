/*
 * Screen titled as live chat that shows one layout and opens ZbActivity when the zb panel is
 * tapped.
 */
package com.renrenix.zjzq.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.renrenix.zjzq.R;
import com.renrenix.zjzq.utils.IntentUtil;

/**
 *
 * 直播交流
 */

public class ListActivity extends BaseActivity {


    private LinearLayout zb;


    @Override
    public int intiLayout() {
        title.setText("直播交流");
        return R.layout.activity_main3;
    }

    @Override
    public void initData() {


        zb = (LinearLayout)findViewById(R.id.zb);
        zb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is passed to the opened screen.
                IntentUtil.startActivity(ListActivity.this,ZbActivity.class);
            }
        });



    }
}
