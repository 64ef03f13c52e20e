/*
 * Stand-in for xUtils 2's BitmapUtils: the project only creates it, so it does nothing.
 */
package com.lidroid.xutils;

import android.content.Context;

public class BitmapUtils {

    public BitmapUtils(Context context) {
    }
}
