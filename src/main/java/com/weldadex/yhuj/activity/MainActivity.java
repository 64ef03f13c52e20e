package com.weldadex.yhuj.activity;

import com.weldadex.yhuj.fragment.IndexFragment;
import com.weldadex.yhuj.fragment.GuankongFragment;

/**
 * 主界面 of this app: its own screens in the tab bar.
 */
public class MainActivity extends com.renrenix.zjzq.activity.MainActivity {

    /**
     * Two tabs and no entry button, so the bar's last child is the 圈子 tab.
     */
    @Override
    protected void addTabs() {
        addTab("首页", new IndexFragment());
        addTab("圈子", new GuankongFragment());
    }
}
