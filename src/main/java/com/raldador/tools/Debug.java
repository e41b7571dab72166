/*
 * Thin wrapper that writes a debug-level message to Android's log.
 */
package com.raldador.tools;

import android.util.Log;

public class Debug {

	public static void logd(String tag, String msg) {
		Log.d(tag, msg);
	}
}
