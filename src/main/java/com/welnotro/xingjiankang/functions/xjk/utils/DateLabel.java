/*
 * Maps a calendar day to its festival name by a linear search of two parallel arrays. The search
 * runs once in the constructor, and toString returns the result.
 */
package com.welnotro.xingjiankang.functions.xjk.utils;

import java.util.Calendar;

/**
 * Label shown under a day in the calendar grid: the name of the solar (Gregorian) festival on
 * that day, or "" on other days.
 */
public class DateLabel {

	/** Month (1-12) * 100 + day, with the festival name of that day. */
	private static final int[] FESTIVAL_DAYS = {101, 214, 308, 312, 401, 501, 504, 601, 701, 801, 910, 1001, 1224, 1225};
	/**
	 * Must keep the same order and length as FESTIVAL_DAYS: entry i names day i.
	 */
	private static final String[] FESTIVAL_NAMES = {"元旦", "情人节", "妇女节", "植树节", "愚人节", "劳动节", "青年节",
			"儿童节", "建党节", "建军节", "教师节", "国庆节", "平安夜", "圣诞节"};

	private final String label;

	public DateLabel(Calendar calendar) {
		// Calendar.MONTH is 0-based, hence the +1. MONTH 2 with day 8 gives (2+1)*100+8 = 308,
		// found at index 2, which names 妇女节. The label is fixed here, so later changes to the
		// Calendar do not change it.
		int key = (calendar.get(Calendar.MONTH) + 1) * 100 + calendar.get(Calendar.DAY_OF_MONTH);
		String name = "";
		for (int i = 0; i < FESTIVAL_DAYS.length; i++) {
			if (FESTIVAL_DAYS[i] == key) {
				name = FESTIVAL_NAMES[i];
				break;
			}
		}
		label = name;
	}

	@Override
	public String toString() {
		return label;
	}
}
