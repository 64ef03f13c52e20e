/*
 * Stand-in for xUtils 2's BitmapUtils: the project only creates it, so it only keeps the context.
 */
package com.lidroid.xutils;

import android.content.Context;

public class BitmapUtils {

    private final Context context;

    public BitmapUtils(Context context) {
        this.context = context;
    }
}
