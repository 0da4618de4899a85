package com.welnotro.xingjiankang.functions.xjk.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts for the app's notices and error messages.
 */
public class ToastUtils {

	/**
	 * Shows message as a short toast; like any Toast, it must be shown from a thread with a
	 * Looper.
	 */
	public static void showToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
}
