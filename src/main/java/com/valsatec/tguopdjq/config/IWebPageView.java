package com.valsatec.tguopdjq.config;

import android.view.View;

/**   webView回调
 */

public interface IWebPageView {

    //显示webview
    void showWebView();
    //隐藏WebView
    void hindWebView();

    //显示视频全屏播放按钮
    void showVideoFullView();
    //隐藏视频全屏播放按钮
    void hindVideoFullView();
    //进度条变化
    void startProgress(int newProgress);
    //WebView长按图片回调函数
    void addImageClickListener();
    //隐藏进度条
    void hindProgressBar();

    //视频全屏播放，添加view
    void fullViewAddView(View view);

}
