/*
 * Launches each app's launcher activity in turn and checks its visible name, the labels across its
 * tab bar, that the home list shows first, that tapping the second button switches to the circle
 * list, and that a last entry button, if any, starts that app's own activity.
 */
package com.renrenix.zjzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Expected bar labels per app, left to right, counting entry buttons as well as tabs.
     */
    private static final Map<String, List<String>> TABS = new HashMap<>();
    /**
     * Maps an entry button label to the simple name of the activity it should start.
     */
    private static final Map<String, String> ENTRIES = new HashMap<>();

    static {
        TABS.put("hzjl", Arrays.asList("首页", "圈子", "直播交流"));
        TABS.put("zjzq", Arrays.asList("首页", "圈子", "开奖", "服务", "设置", "直播交流"));
        TABS.put("bingsqgq", Arrays.asList("首页", "圈子", "开奖", "服务", "设置", "直播交流"));
        TABS.put("tguopdjq", Arrays.asList("首页", "圈子", "服务", "设置", "直播"));
        TABS.put("xl20190130jj", Arrays.asList("首页", "圈子", "服务", "设置", "直播"));
        TABS.put("yhuj", Arrays.asList("首页", "圈子"));
        ENTRIES.put("直播交流", "ListActivity");
        ENTRIES.put("直播", "ZbActivity");
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.useStubServer();
    }

    @Test
    public void eachAppStartsOnItsHomeTabWithItsOwnTabsAndLabel() throws Exception {
        for (String app : TestSupport.APPS.keySet()) {
            Class<? extends Activity> launcher = TestSupport.launcher(app);
            PackageManager pm = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager();
            ComponentName component = new ComponentName(org.robolectric.RuntimeEnvironment.getApplication(), launcher);
            // The manifest label of each launcher must equal its app key.
            assertEquals(app, pm.getActivityInfo(component, 0).loadLabel(pm).toString());

            Activity activity = Robolectric.buildActivity(launcher).setup().get();
            ViewGroup tabBar = activity.findViewById(R.id.main_tabs);
            List<String> labels = new ArrayList<>();
            for (int i = 0; i < tabBar.getChildCount(); i++) {
                labels.add(((TextView) tabBar.getChildAt(i)).getText().toString());
            }
            // Reads every child of the bar, so an entry button left out or misplaced fails here.
            assertEquals(app, TABS.get(app), labels);
            assertTrue(app, activity.findViewById(R.id.newslsv).isShown());

            // Child 1 is 圈子 in every expected list, so this tap must switch the page to the circle
            // tab.
            tabBar.getChildAt(1).performClick();
            // Runs pending main-thread work, which includes the committed fragment transaction.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("圈子", ((TextView) activity.findViewById(R.id.head_title)).getText().toString());
            assertTrue(app, activity.findViewById(R.id.zhuanjiazu_lsv).isShown());
            // The home list must now be hidden, not merely covered.
            assertFalse(app, activity.findViewById(R.id.newslsv).isShown());

            View live = tabBar.getChildAt(tabBar.getChildCount() - 1);
            String screen = ENTRIES.get(((TextView) live).getText().toString());
            // Apps whose last button is a tab, such as yhuj ending with 圈子, have no entry to
            // check.
            if (screen != null) {
                live.performClick();
                // The started class must sit in the app's own package, so APPS gives each app's
                // package prefix.
                assertEquals(TestSupport.APPS.get(app) + ".activity." + screen,
                        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }
}
