/*
 * A plain holder of public view references for one row; callers assign its fields directly.
 */
package com.renrenix.hzjl.bean;

import android.widget.ImageView;
import android.widget.TextView;

public class RaiseKnowledgeHolder {
    public TextView tv_expert;
    public TextView tv_info;
    public TextView tv_raise;
    public TextView tv_time;
    public ImageView iv_raise;
}
