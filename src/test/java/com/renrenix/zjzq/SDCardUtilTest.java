package com.renrenix.zjzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.renrenix.zjzq.utils.SDCardUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SDCardUtilTest {

    @Test
    public void givesThePathOnlyWhileTheCardIsMounted() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertTrue(SDCardUtil.isSDCardExist());
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(), SDCardUtil.getSDCardPath());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        assertFalse(SDCardUtil.isSDCardExist());
        assertNull(SDCardUtil.getSDCardPath());
    }

    @Test
    public void givesTheFilePathOnlyForAFileThatExists() throws Exception {
        File file = File.createTempFile("sdcard", ".txt");
        assertEquals(file.getAbsolutePath(), SDCardUtil.getFilePath(file));
        assertTrue(file.delete());
        assertNull(SDCardUtil.getFilePath(file));
    }
}
