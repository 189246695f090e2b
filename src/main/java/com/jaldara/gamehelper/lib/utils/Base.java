package com.jaldara.gamehelper.lib.utils;

import android.util.Base64;

/**
 * Base64 with line breaks, as NetworkUtils and LocalUtils exchange it.
 */
public class Base {

	public static String encode(byte[] data) {
		return Base64.encodeToString(data, Base64.DEFAULT);
	}

	public static byte[] decode(String data) {
		return Base64.decode(data, Base64.DEFAULT);
	}
}
