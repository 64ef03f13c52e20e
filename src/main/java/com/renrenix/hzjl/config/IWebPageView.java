/*
 * Callbacks a web page screen implements to show or hide its web view, progress bar and
 * full-screen video view.
 */
package com.renrenix.hzjl.config;

import android.view.View;

public interface IWebPageView {
    void hindVideoFullView();

    void showVideoFullView();

    void hindProgressBar();

    void showWebView();

    void hindWebView();

    void startProgress(int newProgress);

    void fullViewAddView(View view);

    void addImageClickListener();
}
