/*
 * Guards outgoing xUtils HTTP requests with a connectivity check against the application context,
 * then hands the method, URL, params and callback to HttpUtils.send. When offline, a toast is
 * shown and the callback is never invoked, so callers get no failure notification through it.
 */
package com.renrenix.zjzq.utils;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.util.LogUtils;
import com.renrenix.zjzq.application.MyApplication;

/**
 * Sends requests only when the network is available, otherwise shows a toast.
 */
public class HttpRequestUtil {

	/**
	 * The caller picks the HTTP method and supplies the HttpUtils, so its configuration is kept.
	 */
	public static <T> void send(HttpUtils utils, HttpRequest.HttpMethod method, String url, RequestParams params,
			RequestCallBack<T> callBack) {
		if (NetWorkUtil.isNetworkAvailable(MyApplication.getApplication())) {
			utils.send(method, url, params, callBack);
			LogUtils.i("send");
		} else {
			ToastUtil.showToast("请检查网络");
		}
	}
	
	public static <T> void sendPost(HttpUtils utils, String url, RequestParams params,
			RequestCallBack<T> callBack) {
		if (NetWorkUtil.isNetworkAvailable(MyApplication.getApplication())) {
			utils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
		} else {
			ToastUtil.showToast("请检查网络");
		}
	}
	
	/**
	 * Builds a fresh default HttpUtils on every call.
	 */
	public static <T> void sendPost(String url, RequestParams params,
			RequestCallBack<T> callBack) {
		if (NetWorkUtil.isNetworkAvailable(MyApplication.getApplication())) {
			HttpUtils utils = new HttpUtils();
			utils.send(HttpRequest.HttpMethod.POST, url, params, callBack);
		} else {
			ToastUtil.showToast("请检查网络");
		}
	}
}
