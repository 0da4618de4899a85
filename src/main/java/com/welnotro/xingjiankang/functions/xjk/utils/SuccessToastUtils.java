package com.welnotro.xingjiankang.functions.xjk.utils;

import android.app.Activity;
import android.widget.Toast;

/**
 * Success notice with a title line and a detail line below it.
 */
public class SuccessToastUtils {

	/**
	 * Joins title and message with a newline into one long toast, so the detail shows on a second
	 * line.
	 */
	public static void show(Activity activity, String title, String message) {
		Toast.makeText(activity, title + "\n" + message, Toast.LENGTH_LONG).show();
	}
}
