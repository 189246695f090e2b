package com.jaldara.gamehelper.lib.local;

import android.util.Base64;

import com.jaldara.gamehelper.lib.utils.UrlCodeUtils;

import java.io.UnsupportedEncodingException;

public class LocalUtils {

	/**
	 * Applies encode's steps in the opposite order: Base64 decode, then decrypt, then gbk text.
	 */
	public static String decode(String value) throws UnsupportedEncodingException {
		byte[] buff = Base64.decode(value, Base64.DEFAULT);
		buff = UrlCodeUtils.decrypt(buff);
		return new String(buff, LocalDaoConstants.CHARSET);
	}

	public static String encode(String value) throws UnsupportedEncodingException {
		byte[] buff = value.getBytes(LocalDaoConstants.CHARSET);
		buff = UrlCodeUtils.encrypt(buff);
		return Base64.encodeToString(buff, Base64.DEFAULT);
	}
}
