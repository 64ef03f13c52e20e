package com.renrenix.zjzq.application;

import android.app.Application;

/**
 * Keeps the running application so that utilities without a Context can reach it.
 */
public class MyApplication extends Application {

    private static MyApplication application;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set only here, so getApplication() returns null before onCreate; ToastUtil depends on
        // this.
        application = this;
    }

    public static MyApplication getApplication() {
        return application;
    }
}
