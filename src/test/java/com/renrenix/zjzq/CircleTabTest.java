/*
 * Drives the circle tab against the test server. The first test reads each row, reloads by a pull
 * and opens a post; the second points the app at bad replies and a closed port in turn, and checks
 * that the list empties, a failure toast appears and each pull ends so another can start.
 */
package com.renrenix.zjzq;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.renrenix.zjzq.activity.MainActivity;
import com.renrenix.zjzq.activity.VideoActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class CircleTabTest {

    /**
     * Messages of the posts the test server returns, in list order; the tests compare rows and
     * counts with them.
     */
    private static final List<String> MSGS = Arrays.asList("今天的直播几点开始？", "分享一篇开奖走势分析",
            "晒一下今天的图", "欢迎新朋友加入圈子", "一个没有配图的链接", "周末钓鱼收获");

    @Before
    public void setUp() throws Exception {
        TestSupport.useStubServer();
    }

    private ListView openCircle(Activity activity) {
        // Index 1 is the 圈子 tab in every app's tab bar.
        TestSupport.openTab(activity, 1);
        return activity.findViewById(R.id.zhuanjiazu_lsv);
    }

    @Test
    public void showsThePostsReloadsOnPullAndOpensATappedPost() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = openCircle(activity);
        // The posts load after the tab opens, so the test waits rather than checking at once.
        TestSupport.waitFor(() -> list.getAdapter().getCount() == MSGS.size());
        for (int i = 0; i < MSGS.size(); i++) {
            // Builds each row through the adapter directly, so rows off screen are checked too.
            View row = list.getAdapter().getView(i, null, list);
            assertEquals("未知位置", ((TextView) row.findViewById(R.id.address)).getText().toString());
            assertEquals(MSGS.get(i), ((TextView) row.findViewById(R.id.zhuanjiazu_title)).getText().toString());
            assertEquals(MSGS.get(i), ((TextView) row.findViewById(R.id.info)).getText().toString());
            // only the type 2 post with a photo url shows an image
            assertEquals(i == 1 ? View.VISIBLE : View.GONE, row.findViewById(R.id.zhuanjiazu_imageView).getVisibility());
        }

        AtomicInteger changes = new AtomicInteger();
        list.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes.incrementAndGet();
            }
        });
        TestSupport.drag(activity.findViewById(R.id.refreshLayout), 300);
        // Exactly one change notice proves the pull reloaded once.
        TestSupport.waitFor(() -> changes.get() == 1);
        // Still six rows after the reload, so new posts replace the old ones rather than being
        // appended.
        assertEquals(MSGS.size(), list.getAdapter().getCount());

        list.performItemClick(list.getChildAt(2), 2, 2);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        // The tapped post's message reaches the detail screen in the title1 extra.
        assertEquals("晒一下今天的图", intent.getStringExtra("title1"));
    }

    @Test
    public void aRefusedOrBrokenRefreshIsShownAndEndsSoTheNextPullAsksAgain() throws Exception {
        // A reply with code 10001 and null data; the list is expected to empty after it.
        HttpServer otherCode = TestSupport.answering("{\"code\":\"10001\",\"data\":null}", new AtomicInteger());
        // Code 10000 but a single entry holding only isAction.
        HttpServer broken = TestSupport.answering("{\"code\":\"10000\",\"data\":{\"List\":[{\"isAction\":0}]}}",
                new AtomicInteger());
        HttpServer closed = TestSupport.answering("", new AtomicInteger());
        // Stopped at once, so its port refuses connections for the rest of the test.
        closed.stop(0);
        try {
            for (String app : TestSupport.APPS.keySet()) {
                // Each app starts from the normal server, since the previous app's run ends with
                // the proxy on the closed port.
                TestSupport.useStubServer();
                Activity activity = Robolectric.buildActivity(TestSupport.launcher(app)).setup().get();
                ListView list = openCircle(activity);
                View refreshLayout = activity.findViewById(R.id.refreshLayout);
                TestSupport.waitFor(() -> list.getCount() == MSGS.size());

                // another code, then a broken entry: the list shows what is left, then the stub refills it
                for (HttpServer server : new HttpServer[]{otherCode, broken}) {
                    TestSupport.proxyTo(server.getAddress().getPort());
                    TestSupport.drag(refreshLayout, 300);
                    TestSupport.waitFor(() -> list.getAdapter().getCount() == 0);
                    // The ListView's own count must agree too, not only the adapter's.
                    assertEquals(app, 0, list.getCount());
                    TestSupport.useStubServer();
                    TestSupport.drag(refreshLayout, 300);
                    TestSupport.waitFor(() -> list.getCount() == MSGS.size());
                }
                // The bad replies leave 加载失败 as the latest toast even after the stub refills the
                // list.
                assertEquals(app, "加载失败", ShadowToast.getTextOfLatestToast());

                // a refused request says so and ends the pull, so the next pull asks again
                TestSupport.proxyTo(closed.getAddress().getPort());
                for (int pull = 1; pull <= 2; pull++) {
                    // Clearing toasts before each pull means the wait below can only pass on a
                    // toast from this pull.
                    ShadowToast.reset();
                    TestSupport.drag(refreshLayout, 300);
                    TestSupport.waitFor(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
                }
            }
        } finally {
            // closed was stopped already, so only the other two servers are stopped here.
            otherCode.stop(0);
            broken.stop(0);
        }
    }
}
