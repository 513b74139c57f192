/*
 * Stand-in for com.backelite.bkdroid.util.BkLog (Backelite's bkdroid library): a switchable
 * logger that writes to android.util.Log while enabled.
 */
package com.backelite.bkdroid.util;

import android.util.Log;

public final class BkLog {

	private static boolean sEnabled = true;

	private BkLog() {
	}

	public static void setEnabled(boolean enabled) {
		sEnabled = enabled;
	}

	public static void d(String tag, String msg) {
		if (sEnabled) {
			Log.d(tag, String.valueOf(msg));
		}
	}

	public static void e(String tag, String msg) {
		if (sEnabled) {
			Log.e(tag, String.valueOf(msg));
		}
	}
}
