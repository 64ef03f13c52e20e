/*
 * Callbacks a web page screen implements to show or hide its full-screen video layout and WebView,
 * hide the loading indicator, add views to the full-screen layout, add JavaScript and report
 * progress.
 */
package com.weldadex.yhuj.config;

import android.view.View;

public interface IWebPageView {

    /**
     * 显示VideoFullView
     */
    void showVideoFullView();

    /**
     * 隐藏VideoFullView
     */
    void hindVideoFullView();

    /**
     * 隐藏加载动画图标
     */
    void hindProgressBar();

    /**
     * 给全屏播放视频的布局添加view
     * */
    void fullViewAddView(View view);

    /**
     * 显示WebView
     * */
    void showWebView();

    /**
     * 隐藏WebView
     * */
    void hindWebView();


    /**
     * 给WebView添加js
     * */
    void addImageClickListener();

    /**
     * 开始加载
     * */
    void startProgress(int newProgress);
}
