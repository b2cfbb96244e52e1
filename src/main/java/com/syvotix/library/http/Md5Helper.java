/*
 * Computes an MD5 digest of a string's bytes and renders it as lowercase hex, two characters per
 * byte.
 */
package com.syvotix.library.http;

import java.security.MessageDigest;

public class Md5Helper {
	private final static String[] hexDigits = {"0", "1", "2", "3", "4","5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};
	
	public static String toHex(byte[] b) {
		StringBuffer resultSb = new StringBuffer();
		for (int i = 0; i < b.length; i++) {
			resultSb.append(byteToHex(b[i]));
		}
		return resultSb.toString();
	}

	private static String byteToHex(byte b) {
		int  n = b;
		// Maps a signed byte to 0..255; for example, -1 becomes 255, giving d1 = 15 and d2 = 15,
		// which is "ff".
		if (n < 0) n = 256 + n;
		
		int d1 = n / 16;
		int  d2 = n % 16;
		return hexDigits[d1] + hexDigits[d2];
	}

	public static String md5(String origin) {
		String resultString = "";
		try {
			resultString = new String(origin);
			MessageDigest md = MessageDigest.getInstance("MD5");
			// Uses the platform default charset to turn the string into bytes.
			resultString = toHex(md.digest(resultString.getBytes()));
		} catch (Exception exp) {
		}
		return resultString;
	}
}
