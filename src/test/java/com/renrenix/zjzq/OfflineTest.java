package com.renrenix.zjzq;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.renrenix.zjzq.utils.HttpRequestUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class OfflineTest {

    @Test
    public void withoutANetworkEachCallOnlyAsksToCheckTheNetwork() throws Exception {
        AtomicInteger hits = new AtomicInteger();
        AtomicInteger answers = new AtomicInteger();
        HttpServer server = TestSupport.answering("{}", hits);
        try {
            TestSupport.proxyTo(server.getAddress().getPort());
            ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(connectivity).setActiveNetworkInfo(null);
            RequestCallBack<String> callBack = new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    answers.incrementAndGet();
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    answers.incrementAndGet();
                }
            };
            String url = "http://203.0.113.10:9000/phone/obtainfriendcircle";

            HttpRequestUtil.send(new HttpUtils(), HttpRequest.HttpMethod.POST, url, new RequestParams(), callBack);
            HttpRequestUtil.sendPost(new HttpUtils(), url, new RequestParams(), callBack);
            HttpRequestUtil.sendPost(url, new RequestParams(), callBack);
            assertEquals(3, ShadowToast.shownToastCount());
            assertEquals("请检查网络", ShadowToast.getTextOfLatestToast());

            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, hits.get());
            assertEquals(0, answers.get());
        } finally {
            server.stop(0);
        }
    }
}
