/*
 * Stand-in for xUtils 2's HttpUtils (the library is not served here): only the send() call that
 * this project makes. It sends a real form-encoded request with HttpURLConnection on a
 * background thread and hands the reply to the callback on the main thread.
 */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Each send() runs HttpURLConnection on a new thread of its own, then posts onSuccess or onFailure
 * to the main looper. Unlike xUtils 2, whose send returns an HttpHandler for cancelling, this
 * returns nothing and never calls onStart, onLoading or onCancelled.
 */
public class HttpUtils {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public <T> void send(final HttpRequest.HttpMethod method, final String url, final RequestParams params,
                         final RequestCallBack<T> callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String body = request(method, url, params);
                    mainHandler.post(new Runnable() {
                        @Override
                        @SuppressWarnings("unchecked")
                        public void run() {
                            ResponseInfo<T> info = new ResponseInfo<T>();
                            info.result = (T) body;
                            callBack.onSuccess(info);
                        }
                    });
                } catch (final HttpException e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFailure(e, e.getMessage());
                        }
                    });
                }
            }
        }).start();
    }

    private static String request(HttpRequest.HttpMethod method, String url, RequestParams params)
            throws HttpException {
        String form = params == null ? "" : params.toForm();
        try {
            boolean get = method == HttpRequest.HttpMethod.GET;
            HttpURLConnection conn = (HttpURLConnection) new URL(get && !form.isEmpty()
                    ? url + (url.contains("?") ? "&" : "?") + form : url).openConnection();
            conn.setRequestMethod(method.name());
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            if (!get) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                OutputStream out = conn.getOutputStream();
                out.write(form.getBytes(StandardCharsets.UTF_8));
                out.close();
            }
            int code = conn.getResponseCode();
            if (code >= 300) {
                throw new HttpException(code, conn.getResponseMessage());
            }
            return read(conn.getInputStream());
        } catch (IOException e) {
            throw new HttpException(e);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
