/*
 * Stand-in for xUtils 2's LogUtils: info logging under the caller's class name.
 */
package com.lidroid.xutils.util;

import android.util.Log;

public class LogUtils {

    public static void i(String content) {
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        Log.i(caller.getClassName(), content);
    }
}
