/*
 * Encodes each byte as two bytes, its high nibble plus 120 and its low nibble plus 122, and
 * decodes such pairs back.
 */
package com.jaldara.gamehelper.lib.utils;

import java.io.ByteArrayOutputStream;

public class UrlCodeUtils {

	public static byte[] decrypt(byte[] cSrc) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int i = 0; i < cSrc.length; i += 2) {
			// Input length must be even, or cSrc[i+1] runs past the end. The masks undo signed
			// bytes: 0x3A encodes to 123 and 132, 132 reads back as -124, (-124 - 122) & 0xF is
			// 10, and 3 << 4 plus 10 gives 0x3A again.
			int n = (cSrc[i] - 120) << 4 & 0xFF;
			n += (cSrc[i+1] - 122) & 0xF;
			out.write(n);
		}
		return out.toByteArray();
	}

	public static byte[] encrypt(byte[] cSrc) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int i = 0; i < cSrc.length; i++) {
			byte b = cSrc[i];
			int n = (b >> 4) & 0xF;
			n += 120;
			int n2 = b & 0xF;
			n2 += 122;
			out.write(n);
			out.write(n2);
		}
		return out.toByteArray();
	}

}
