/*
 * Declares the callbacks a screen hosting a web view provides: progress updates, showing or hiding
 * the web view, progress bar and full-screen video layer, adding the full-screen view, and
 * image-click hookup.
 */
package com.valsatec.xl20190130jj.config;

import android.view.View;

public interface IWebPageView {

    /**
     * 显示进度
     */
    void startProgress(int newProgress);

    /**
     * 显示ulewebview
     */
    void showWebView();

    /**
     * 隐藏ulewebview
     */
    void hindWebView();

    /**
     * 显示全屏视频view
     */
    void showVideoFullView();

    /**
     * 隐藏全屏视频view
     */
    void hindVideoFullView();

    /**
     * 隐藏progressbar
     */
    void hindProgressBar();

    /**
     * 全屏播放添加view
     */
    void fullViewAddView(View view);

    /**
     * 添加图片点击
     */
    void addImageClickListener();

}
