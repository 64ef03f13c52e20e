package com.renrenix.zjzq;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.renrenix.zjzq.adapter.ZhuanJiaZuAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class VideoThumbnailTest {

    @Test
    public void givesAFrameOfAReadableVideoAndNullForAnUnreadablePath() {
        ZhuanJiaZuAdapter adapter = new ZhuanJiaZuAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>());
        Bitmap frame = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.RED);
        ShadowMediaMetadataRetriever.addFrame("/sdcard/video.mp4", 1, frame);
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource("/sdcard/broken.mp4"),
                new IllegalArgumentException("unreadable"));

        assertTrue(frame.sameAs(adapter.getVideoThumbnail("/sdcard/video.mp4")));
        assertNull(adapter.getVideoThumbnail("/sdcard/broken.mp4"));
    }
}
