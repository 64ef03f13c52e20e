package com.renrenix.zjzq.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.renrenix.zjzq.R;

/**
 * A header with the screen's title above the layout that intiLayout() names. The title view
 * exists before intiLayout() is called; @ViewInject fields are set before initData().
 */
public abstract class BaseActivity extends Activity {

    protected TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        // Found before intiLayout() runs, because subclasses set their title inside it.
        title = (TextView) findViewById(R.id.head_title);
        // The subclass layout must be inflated before inject, or its @ViewInject fields are not
        // found.
        View.inflate(this, intiLayout(), (ViewGroup) findViewById(R.id.base_content));
        ViewUtils.inject(this);
        // Called last, so initData() sees every injected view.
        initData();
    }

    public abstract int intiLayout();

    public abstract void initData();
}
