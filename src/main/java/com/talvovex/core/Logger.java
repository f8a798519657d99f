/*
 * Wraps android.util.Log behind a single global switch. When enabled is false, every method
 * returns -1 without logging. Otherwise it returns the value from Log. The verbose, info, warning
 * and error methods replace a null or blank tag with Constants.LOG_TAG, while debug passes the tag
 * on unchanged.
 */
package com.talvovex.core;

import android.util.Log;

public class Logger {
	/**
	 * Public and static, so any code can turn logging off for the whole process.
	 */
	public static boolean enabled = true;

	public static int verbose(String tag, String msg) {
		if (!enabled) {
			return -1;
		}
		if (tag == null || tag.trim().equals("")) {
			tag = Constants.LOG_TAG;
		}
		return Log.v(tag, msg);
	}

	public static int debug(String tag, String msg) {
		if (!enabled) {
			return -1;
		}
		return Log.d(tag, msg);
	}

	public static int info(String tag, String msg) {
		if (!enabled) {
			return -1;
		}
		if (tag == null || tag.trim().equals("")) {
			tag = Constants.LOG_TAG;
		}
		return Log.i(tag, msg);
	}

	public static int warning(String tag, String msg) {
		if (!enabled) {
			return -1;
		}
		if (tag == null || tag.trim().equals("")) {
			tag = Constants.LOG_TAG;
		}
		return Log.w(tag, msg);
	}

	public static int error(String tag, String msg) {
		if (!enabled) {
			return -1;
		}
		if (tag == null || tag.trim().equals("")) {
			tag = Constants.LOG_TAG;
		}
		return Log.e(tag, msg);
	}
}
