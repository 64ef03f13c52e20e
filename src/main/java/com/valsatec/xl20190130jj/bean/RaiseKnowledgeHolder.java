/*
 * Groups one image view and four text views as public fields, so a row's views can be looked up
 * once and kept together.
 */
package com.valsatec.xl20190130jj.bean;

import android.widget.ImageView;
import android.widget.TextView;

public class RaiseKnowledgeHolder {
    public ImageView iv_raise;
    public TextView tv_raise, tv_time;
    public TextView tv_info,tv_expert;
}
