/*
 * Pads integers to at least two digits: 7 gives "07", while 123 stays "123".
 */
package com.welnotro.xingjiankang.functions.xjk.utils;

import java.text.DecimalFormat;

public class NumberFormatter {
	// 格式化为至少两位整数，不足两位时补零
	public static String formatTwoDigits(int number) {
		DecimalFormat df = new DecimalFormat("00");
		return df.format(number);
	}
}
