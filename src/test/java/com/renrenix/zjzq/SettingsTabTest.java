package com.renrenix.zjzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.renrenix.zjzq.activity.FeedBackActivity;
import com.renrenix.zjzq.activity.HuangliActivity;
import com.valsatec.tguopdjq.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.useStubServer();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void serviceTabIsAPlainPageWithItsHeading() {
        TestSupport.openTab(activity, 2);
        assertEquals(Collections.singletonList("服务"),
                TestSupport.texts(activity.findViewById(R.id.main_content)));
    }

    @Test
    public void checkingForUpdatesConnectsForASecondThenSaysItIsTheLatest() {
        TestSupport.openTab(activity, 3);
        activity.findViewById(R.id.setting).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("连接服务器...", ((TextView) dialog.findViewById(R.id.hud_message)).getText().toString());
        assertNull(ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(dialog.isShowing());
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackAndAlmanacRowsOpenTheirScreens() {
        TestSupport.openTab(activity, 3);
        activity.findViewById(R.id.setting1).performClick();
        assertEquals(FeedBackActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.setting2).performClick();
        assertEquals(HuangliActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
