/*
 * Public view fields for one list row, an image and four text views, cached together.
 */
package com.valsatec.tguopdjq.bean;

import android.widget.ImageView;
import android.widget.TextView;

public class RaiseKnowledgeHolder {
    public ImageView iv_raise;
    public TextView tv_raise, tv_time, tv_expert, tv_info;
}
