package com.renrenix.hzjl.activity;

import com.renrenix.hzjl.fragment.IndexFragment;
import com.renrenix.hzjl.fragment.GuankongFragment;

/**
 * 主界面 of this app: its own screens in the tab bar.
 */
public class MainActivity extends com.renrenix.zjzq.activity.MainActivity {

    /**
     * Replaces the base tab list: two screens, then a button that opens ListActivity rather than a
     * tab.
     */
    @Override
    protected void addTabs() {
        addTab("首页", new IndexFragment());
        addTab("圈子", new GuankongFragment());
        addEntry("直播交流", ListActivity.class);
    }
}
