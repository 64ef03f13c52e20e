/*
 * Parses a JSON string into the given class with a new Gson each call.
 */
package com.renrenix.zjzq.utils;

import com.google.gson.Gson;

public class GsonUtil {

	public static <T> T GsonToBean(String gsonString, Class<T> cls) {
		return new Gson().fromJson(gsonString, cls);
	}
}
