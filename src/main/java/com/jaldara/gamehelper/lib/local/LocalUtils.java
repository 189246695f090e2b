package com.jaldara.gamehelper.lib.local;

import com.jaldara.gamehelper.lib.utils.Base;
import com.jaldara.gamehelper.lib.utils.UrlCodeUtils;

import java.io.UnsupportedEncodingException;

public class LocalUtils {

	/**
	 * Applies encode's steps in the opposite order: Base decode, then decrypt, then gbk text.
	 */
	public static String decode(String value) throws UnsupportedEncodingException {
		byte[] buff = Base.decode(value);
		buff = UrlCodeUtils.decrypt(buff);
		return new String(buff, LocalDaoConstants.CHARSET);
	}

	public static String encode(String value) throws UnsupportedEncodingException {
		byte[] buff = value.getBytes(LocalDaoConstants.CHARSET);
		buff = UrlCodeUtils.encrypt(buff);
		return Base.encode(buff);
	}
}
