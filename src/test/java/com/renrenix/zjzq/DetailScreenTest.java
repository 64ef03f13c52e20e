/*
 * Opens VideoActivity with a title1 and an info extra and checks that both texts land in their
 * views while the header title stays empty.
 */
package com.renrenix.zjzq;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.renrenix.zjzq.activity.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailScreenTest {

    @Test
    public void showsTheArticleGivenInTheExtrasUnderABlankHeader() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra("title1", "标题").putExtra("info", "正文");
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        assertEquals("标题", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals("正文", ((TextView) activity.findViewById(R.id.info)).getText().toString());
        // An empty string here means this screen sets no header title, unlike screens that call
        // title.setText.
        assertEquals("", ((TextView) activity.findViewById(R.id.head_title)).getText().toString());
    }
}
