/*
 * Declares callbacks a web page screen implements so loading code can drive progress display,
 * image clicks and full-screen video switching.
 */
package com.valsatec.bingsqgq.config;

import android.view.View;

public interface IWebPageView {

    //同播放视频相关的方法
    void fullViewAddView(View view);//需要全屏
    void startProgress(int newProgress);//进度
    void hindProgressBar();//隐藏加载进度条
    void hindVideoFullView();//隐藏视频全屏
    void showWebView();

    void addImageClickListener();//点击图片操作

    void showVideoFullView();//显示视频全屏
    void hindWebView();
}
