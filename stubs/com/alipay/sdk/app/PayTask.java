// Stand-in for the Alipay payment SDK (not served by any registry): there is no payment, so pay answers
// "cancelled by the user" (resultStatus 6001, not the paid status 9000). Only a test's own call to
// setNextResult can give the next pay call another answer, for instance a paid one.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

	private static final String UNPAID = "resultStatus={6001};memo={用户中途取消};result={}";

	private static String nextResult;

	public PayTask(Activity activity) {
	}

	/**
	 * Makes the next pay call, and only that one, answer this result string.
	 */
	public static synchronized void setNextResult(String result) {
		nextResult = result;
	}

	public String pay(String orderInfo) {
		synchronized (PayTask.class) {
			if (nextResult != null) {
				String result = nextResult;
				nextResult = null;
				return result;
			}
		}
		return UNPAID;
	}
}
