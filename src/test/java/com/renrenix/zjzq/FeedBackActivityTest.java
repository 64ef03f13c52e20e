package com.renrenix.zjzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.renrenix.zjzq.activity.FeedBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Test
    public void asksForTextWhenEmptyAndClosesOnceSubmitted() {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        assertEquals("意见反馈", ((TextView) activity.findViewById(R.id.head_title)).getText().toString());

        activity.findViewById(R.id.feedback_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.feedback_content)).setText("开奖结果更新得再快一点");
        activity.findViewById(R.id.feedback_submit).performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
