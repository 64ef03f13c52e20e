/*
 * Callbacks for a web page screen: show or hide the web view, progress and full-screen video, and
 * attach image click listeners.
 */
package com.renrenix.zjzq.config;

import android.view.View;

public interface IWebPageView {
    void showWebView();//显示webView
    void startProgress(int newProgress);//显示进度
    void hindProgressBar();//隐藏进度
    void hindWebView();
    void showVideoFullView();//显示自定义视频播放器
    void hindVideoFullView();//隐藏自定义视频播放器
    /**
     *webView图片点击监听
     */
    void addImageClickListener();
    void fullViewAddView(View view);//将video区域放大

}
