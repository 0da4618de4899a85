// Stand-in for the Easemob chat SDK 2.x (not served by any registry): splits a text into tokens, Chinese
// characters one by one and runs of other characters together. A Chinese character of the GB2312 first
// level (the 3755 common ones, which GB2312 orders by pinyin) gets as target the initial letter of its
// pinyin, in upper case, found from its GB2312 code; the full syllable is not worked out. Other
// characters keep their own text as target (type LATIN for ASCII, UNKNOWN otherwise).
package com.easemob.util;

import java.nio.charset.Charset;
import java.util.ArrayList;

public class HanziToPinyin {

	public static class Token {
		public static final int LATIN = 1;
		public static final int PINYIN = 2;
		public static final int UNKNOWN = 3;

		public int type;
		public String source;
		public String target;

		public Token(int type, String source, String target) {
			this.type = type;
			this.source = source;
			this.target = target;
		}
	}

	/**
	 * GB2312 area-position codes (area * 100 + position) where each initial letter starts; the last
	 * entry is the end of the first level.
	 */
	private static final int[] LETTER_START = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
			3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
	private static final char[] LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ".toCharArray();

	private static final HanziToPinyin INSTANCE = new HanziToPinyin();

	private final Charset gb2312 = Charset.forName("GB2312");

	public static HanziToPinyin getInstance() {
		return INSTANCE;
	}

	public ArrayList<Token> get(String input) {
		ArrayList<Token> tokens = new ArrayList<Token>();
		StringBuilder run = new StringBuilder();
		int runType = 0;
		for (int i = 0; i < input.length(); i++) {
			String ch = input.substring(i, i + 1);
			char initial = initialOf(ch);
			if (initial != 0) {
				addRun(tokens, run, runType);
				tokens.add(new Token(Token.PINYIN, ch, String.valueOf(initial)));
			} else {
				int type = ch.charAt(0) < 128 ? Token.LATIN : Token.UNKNOWN;
				if (type != runType) {
					addRun(tokens, run, runType);
					runType = type;
				}
				run.append(ch);
			}
		}
		addRun(tokens, run, runType);
		return tokens;
	}

	private void addRun(ArrayList<Token> tokens, StringBuilder run, int type) {
		if (run.length() > 0) {
			tokens.add(new Token(type, run.toString(), run.toString()));
			run.setLength(0);
		}
	}

	/**
	 * The pinyin initial of a first-level GB2312 character, or 0 for any other character.
	 */
	private char initialOf(String ch) {
		byte[] bytes = ch.getBytes(gb2312);
		if (bytes.length != 2) {
			return 0;
		}
		int code = ((bytes[0] & 0xff) - 0xa0) * 100 + ((bytes[1] & 0xff) - 0xa0);
		for (int i = 0; i < LETTERS.length; i++) {
			if (code >= LETTER_START[i] && code < LETTER_START[i + 1]) {
				return LETTERS[i];
			}
		}
		return 0;
	}
}
