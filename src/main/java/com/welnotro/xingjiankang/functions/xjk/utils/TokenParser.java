/*
 * Reads a token made of 13 digits of start time in milliseconds, a dash, an expiry in seconds and
 * a space, followed by the rest. isExpired compares now against start plus expiry, and stripPrefix
 * returns the part after the first space.
 */
package com.welnotro.xingjiankang.functions.xjk.utils;

class TokenParser {

	static boolean isExpired(String token) {
		return checkExpiry(token.getBytes());
	}

	private static boolean checkExpiry(byte[] data) {
		boolean expiry = false;
		String[] tokens = splitFields(data);
		if (tokens != null && tokens.length == 2) {
			String headString = tokens[0];
			while (headString.startsWith("0")) {
				headString = headString.substring(1, headString.length());
			}
			Long startTime = Long.valueOf(headString);
			Long expiredTime = Long.valueOf(tokens[1]);
			long now = System.currentTimeMillis();
			// For "0000000001000-60 abc" the head strips to 1000 and the expiry is 60, so the
			// token counts as expired once now passes 61000.
			if (now > (startTime + (expiredTime * 1000))) {
				expiry = true;
			}
		}
		return expiry;
	}

	static String stripPrefix(String data) {
		String result = data;
		if (data != null) {
			byte[] bytes = data.getBytes();
			if (isWellFormed(bytes)) {
				int index = data.indexOf(' ');
				result = data.substring(index + 1, data.length());
			}
		}
		return result;

	}

	private static boolean isWellFormed(byte[] data) {
		// A length over 15, a dash at index 13 and a first space past index 14 guarantee at least
		// one expiry digit; otherwise isExpired returns false and stripPrefix returns its input
		// unchanged.
		return data != null && data.length > 15 && data[13] == '-' && indexOf(data, ' ') > 14;
	}

	private static String[] splitFields(byte[] data) {
		if (!isWellFormed(data)) {
			return null;
		}

		final String[] fields = new String[2];
		fields[0] = new String(subBytes(data, 0, 13));
		fields[1] = new String(subBytes(data, 14, indexOf(data, ' ')));
		return fields;
	}

	private static int indexOf(byte[] data, char c) {
		for (int i = 0; i < data.length; i++) {
			if (data[i] == c) {
				return i;
			}
		}
		return -1;
	}

	private static byte[] subBytes(byte[] src, int start, int end) {
		int len = end - start;
		if (len < 0) {
			throw new IllegalArgumentException(start + " > " + end);
		}
		byte[] result = new byte[len];
		System.arraycopy(src, start, result, 0, Math.min(src.length - start, len));
		return result;
	}

}
