package com.renrenix.zjzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.renrenix.zjzq.activity.ListActivity;
import com.renrenix.zjzq.activity.ZbActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LiveScreensTest {

    @Test
    public void listScreenIsTitledAndItsRowOpensTheLiveScreen() {
        ListActivity activity = Robolectric.buildActivity(ListActivity.class).setup().get();
        assertEquals("直播交流", ((TextView) activity.findViewById(R.id.head_title)).getText().toString());

        activity.findViewById(R.id.zb).performClick();
        assertEquals(ZbActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void liveScreenLoadsForFourSecondsThenSaysNotStartedAndCloses() {
        ZbActivity activity = Robolectric.buildActivity(ZbActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("加载中...", ((TextView) dialog.findViewById(R.id.hud_message)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3800));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("直播未开始！", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
