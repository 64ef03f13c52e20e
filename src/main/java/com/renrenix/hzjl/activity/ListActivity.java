/*
 * Shows a screen with one clickable layout that opens ZbActivity through IntentUtil.
 */
package com.renrenix.hzjl.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.renrenix.hzjl.R;
import com.renrenix.zjzq.activity.BaseActivity;
import com.renrenix.zjzq.utils.IntentUtil;

public class ListActivity extends BaseActivity {

    private LinearLayout zb;

    @Override
    public int intiLayout() {
        // Sets the inherited title text as a side effect before returning the layout resource id
        // to the base class.
        title.setText("直播交流");
        return R.layout.activity_main3;
    }

    @Override
    public void initData() {
        // findViewById returns null if R.id.zb is not in the current content view, and the
        // listener call below would then throw.
        zb = (LinearLayout) findViewById(R.id.zb);
        zb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.startActivity(ListActivity.this,ZbActivity.class);
            }
        });

    }
}
