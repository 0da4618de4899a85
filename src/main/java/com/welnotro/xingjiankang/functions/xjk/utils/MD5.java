/*
 * Hashes the UTF-8 bytes of text with MessageDigest and writes the 16 bytes as hex, high nibble
 * first.
 */
package com.welnotro.xingjiankang.functions.xjk.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digest of a string's UTF-8 bytes as 32 upper-case hex digits.
 */
public class MD5 {

	public static String getMD5ofStr(String text) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			byte[] bytes = digest.digest(text.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder(32);
			for (byte b : bytes) {
				// The & 0xF drops sign extension: byte -1 gives b >> 4 = -1, masked to 15, written
				// as 'F'. forDigit returns lower-case letters, hence toUpperCase.
				sb.append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xF, 16)));
				sb.append(Character.toUpperCase(Character.forDigit(b & 0xF, 16)));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
