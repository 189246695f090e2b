/*
 * Both log overloads end in an empty method, so nothing gets written.
 */
package com.jaldara.gamehelper.lib.utils;

public class LogUtils {

	private static final String TAG = "mzw_gh_test";

	public static void log(String tag, Object o) {
	}

	public static void log(Object o) {
		log(TAG, o);
	}
}
