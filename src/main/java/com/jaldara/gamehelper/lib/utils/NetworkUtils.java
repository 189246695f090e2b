/*
 * Builds and decodes the encrypted parameter strings for requests: convertParams flattens a map
 * into a key=value string, encodeParams encrypts that text or a single value with SecurityUtils,
 * then Base64- and URL-encodes it behind a key, and decodeResponse undoes the Base64 and the
 * encryption for a response body.
 */
package com.jaldara.gamehelper.lib.utils;

import android.util.Base64;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map.Entry;
import java.util.Set;

public class NetworkUtils {

	public static String convertParams(HashMap<String, Object> params) {
		String result = null;
		try {
			StringBuilder sb = new StringBuilder();
			Set<Entry<String, Object>> entries = params.entrySet();
			// {"a": 1, "b": null} yields "a=1&b=" or "b=&a=1", since HashMap order is unspecified;
			// values are not URL-encoded here, and an empty map gives "".
			for (Entry<String, Object> entry : entries) {
				sb.append(entry.getKey()).append("=")
						.append(entry.getValue() == null ? "" : entry.getValue().toString()).append("&");
			}
			if (sb.length() > 0)
				sb.deleteCharAt(sb.length() - 1);
			result = sb.toString();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return result;
	}

	public static String decodeResponse(String response) throws Exception {
		byte[] base = Base64.decode(response, Base64.DEFAULT);
		return new String(SecurityUtils.decrypt(base));
	}

	public static String encodeParams(String key, String value) {
		String result = null;
		try {
			byte[] data = SecurityUtils.encrypt(value.getBytes(Constants.CHARSET));
			String encoded = Base64.encodeToString(data, Base64.DEFAULT);
			// Base64.DEFAULT wraps long output with line breaks, which are removed before
			// URL-encoding; any failure returns null.
			result = key + "="
					+ URLEncoder.encode(encoded.replace("\n", ""), Constants.CHARSET);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return result;
	}

	public static String encodeParams(String key, HashMap<String, Object> value) {
		String result = null;
		try {
			byte[] data = SecurityUtils.encrypt(convertParams(value).getBytes(
					Constants.CHARSET));
			String encoded = Base64.encodeToString(data, Base64.DEFAULT);
			result = key + "="
					+ URLEncoder.encode(encoded.replace("\n", ""), Constants.CHARSET);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return result;
	}
}
