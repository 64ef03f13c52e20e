/*
 * Fills the shared main screen with tabs 首页, 圈子, 服务 and 设置 in that order and ends the bar with a
 * 直播 button that starts ZbActivity; the first tab, 首页, shows at launch.
 */
package com.valsatec.xl20190130jj.activity;

import com.valsatec.xl20190130jj.fragment.IndexFragment;
import com.valsatec.xl20190130jj.fragment.GuankongFragment;
import com.valsatec.xl20190130jj.fragment.ServiceFragment;
import com.valsatec.xl20190130jj.fragment.MeFragment;

/**
 * 主界面 of this app: its own screens in the tab bar.
 */
public class MainActivity extends com.renrenix.zjzq.activity.MainActivity {

    @Override
    protected void addTabs() {
        addTab("首页", new IndexFragment());
        addTab("圈子", new GuankongFragment());
        addTab("服务", new ServiceFragment());
        addTab("设置", new MeFragment());
        addEntry("直播", ZbActivity.class);
    }
}
