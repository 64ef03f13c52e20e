/*
 * Shows a short toast through the application kept by MyApplication, so it needs no Context from
 * the caller.
 */
package com.renrenix.zjzq.utils;

import android.widget.Toast;

import com.renrenix.zjzq.application.MyApplication;

public class ToastUtil {

	public static void showToast(String msg) {
		Toast.makeText(MyApplication.getApplication(), msg, Toast.LENGTH_SHORT).show();
	}
}
