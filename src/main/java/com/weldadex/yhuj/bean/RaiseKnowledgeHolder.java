/*
 * Public view references for one row, assigned and read by callers.
 */
package com.weldadex.yhuj.bean;

import android.widget.ImageView;
import android.widget.TextView;

public class RaiseKnowledgeHolder {
	public TextView tv_expert, tv_raise, tv_info, tv_time;
	public ImageView iv_raise;

}
