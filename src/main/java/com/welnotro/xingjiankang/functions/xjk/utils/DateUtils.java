package com.welnotro.xingjiankang.functions.xjk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

	/** format：2015-12-04 17:52 */
	public static String formatDateTime(double time) {
		// The double is formatted as epoch milliseconds in the default time zone.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(time);
	}

	/** format：2015-12-04 */
	public static String formatDate(double time) {
		return new SimpleDateFormat("yyyy-MM-dd").format(time);
	}

	public static long parseDateTime(String time) {
		long result = 0;
		// The booked time as the phone-consult booking stores it, e.g. "2015-12-04 17：52" with the
		// full-width colon of the time picker. Any parse failure returns 0.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH：mm");
		try {
			Date date = sdf.parse(time);
			result = date.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return result;
	}
}
