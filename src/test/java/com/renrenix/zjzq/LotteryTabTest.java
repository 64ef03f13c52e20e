package com.renrenix.zjzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.renrenix.zjzq.activity.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class LotteryTabTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.useStubServer();
    }

    private static void pullUpAtEnd(View refreshLayout, ListView list) {
        list.setSelection(list.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(list.canScrollVertically(1));
        TestSupport.drag(refreshLayout, -300);
    }

    @Test
    public void showsPageOneAppendsPagesOnPullUpAndStartsOverOnPullDown() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.openTab(activity, 2);
        ListView list = activity.findViewById(R.id.ls_lsv);
        View refreshLayout = activity.findViewById(R.id.refreshLayout);
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 20);
        View row = list.getChildAt(0);
        assertEquals(Arrays.asList("开奖期号:2019012", "开奖结果:06,08,10,16,31,32,08", "开奖日期:2019-01-29",
                "截止兑奖:2019-03-30", "本期销售额:416468516"), TestSupport.texts(row));

        pullUpAtEnd(refreshLayout, list);
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 40);
        pullUpAtEnd(refreshLayout, list);
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 45);
        pullUpAtEnd(refreshLayout, list);
        TestSupport.waitFor(() -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(45, list.getAdapter().getCount());

        list.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.drag(refreshLayout, 300);
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 20);
        assertEquals("开奖期号:2019012", ((TextView) list.getChildAt(0).findViewById(R.id.qihao)).getText().toString());
    }

    @Test
    public void anErrorReplyOrAFailedRequestEndsTheLoadingWithAMessage() throws Exception {
        HttpServer error = TestSupport.answering("{\"reason\":\"KEY错误\",\"result\":null,\"error_code\":10001}",
                new AtomicInteger());
        HttpServer closed = TestSupport.answering("", new AtomicInteger());
        closed.stop(0);
        try {
            for (String app : new String[]{"zjzq", "bingsqgq"}) {
                TestSupport.proxyTo(error.getAddress().getPort());
                ShadowToast.reset();
                Activity activity = Robolectric.buildActivity(TestSupport.launcher(app)).setup().get();
                TestSupport.openTab(activity, 2);
                ListView list = activity.findViewById(R.id.ls_lsv);
                View refreshLayout = activity.findViewById(R.id.refreshLayout);
                TestSupport.waitFor(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
                assertEquals(app, 0, list.getAdapter().getCount());

                // refused: the dialog goes, a message shows, and each pull ends so the next one asks
                TestSupport.proxyTo(closed.getAddress().getPort());
                for (float dy : new float[]{300, -300, 300}) {
                    ShadowToast.reset();
                    TestSupport.drag(refreshLayout, dy);
                    TestSupport.waitFor(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
                    assertFalse(app, ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing));
                }
            }
        } finally {
            error.stop(0);
        }
    }
}
