/*
 * Reports external storage state and file paths, returning null rather than a path when storage
 * isn't mounted or the file is missing.
 */
package com.renrenix.zjzq.utils;

import android.os.Environment;

import java.io.File;

public class SDCardUtil {

	/**
	 * 判断SD卡是否存在
	 * @return
	 */
	public static boolean isSDCardExist() {
		// Only MEDIA_MOUNTED counts, so a read-only mount returns false.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			return true;
		}
		return false;
	}

	/**
	 * 获取SD卡路径
	 * @return
	 */
	public static String getSDCardPath() {
		if (isSDCardExist()) {
			return Environment.getExternalStorageDirectory().getAbsolutePath();
		}
		return null;
	}

	/**
	 * 获取文件路径
	 * @param file
	 * @return
	 */
	public static String getFilePath(File file) {
		if (file.exists()) {
			return file.getAbsolutePath();
		}
		return null;
	}
}
