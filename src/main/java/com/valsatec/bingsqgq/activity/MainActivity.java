/*
 * Gives the shared main screen this app's five tabs, from 首页 to 设置, then a 直播交流 button that opens
 * ListActivity; call order sets left-to-right order, and 首页 opens first.
 */
package com.valsatec.bingsqgq.activity;

import com.valsatec.bingsqgq.fragment.IndexFragment;
import com.valsatec.bingsqgq.fragment.GuankongFragment;
import com.valsatec.bingsqgq.fragment.ServiceFragment;
import com.valsatec.bingsqgq.fragment.MeFragment;

/**
 * 主界面 of this app: its own screens in the tab bar.
 */
public class MainActivity extends com.renrenix.zjzq.activity.MainActivity {

    @Override
    protected void addTabs() {
        addTab("首页", new IndexFragment());
        addTab("圈子", new GuankongFragment());
        addTab("开奖", new LishiActivity());
        addTab("服务", new ServiceFragment());
        addTab("设置", new MeFragment());
        addEntry("直播交流", ListActivity.class);
    }
}
