package com.jaldara.gamehelper.lib.utils;

import java.security.MessageDigest;

/**
 * The byte cipher of requests and responses is UrlCodeUtils' encrypt and decrypt.
 */
public class SecurityUtils extends UrlCodeUtils {

	/**
	 * Lower-case hex MD5 of the UTF-8 text, used to name cache files.
	 */
	public static String getMd5(String value) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(Constants.CHARSET));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format("%02x", b & 0xFF));
			}
			return sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
