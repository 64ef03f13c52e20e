/*
 * Starts the given activity class from any context through an explicit intent.
 */
package com.renrenix.zjzq.utils;

import android.content.Context;
import android.content.Intent;

public class IntentUtil {

	public static void startActivity(Context context, Class<?> cls) {
		context.startActivity(new Intent(context, cls));
	}
}
