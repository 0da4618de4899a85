/*
 * Turns two message codes into doctor list loads for SelectDoctorActivity. It updates needLocate
 * and page, then loads by city when addressChanged is set, and otherwise uses the default load.
 * Because the Handler is built without a Looper, it runs on the looper of the thread that creates
 * it.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.os.Handler;
import android.os.Message;

class SelectDoctorHandler extends Handler {
	final SelectDoctorActivity activity;

	SelectDoctorHandler(SelectDoctorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// 100 reloads from the first page, 200 loads the next page
		if (msg.what == 100) {
			// needLocate is true only for a first-page load. SelectDoctorCallback passes it to
			// showDoctors with the results.
			activity.needLocate = true;
			activity.page = 1;
			if (!activity.addressChanged)
				activity.loadDoctors(activity.page);
			else
				activity.loadDoctorsByCity(activity.page);
		} else if (msg.what == 200) {
			activity.needLocate = false;
			// The next page, for example 1 becomes 2. The same addressChanged check picks the
			// loader.
			activity.page++;
			if (!activity.addressChanged)
				activity.loadDoctors(activity.page);
			else
				activity.loadDoctorsByCity(activity.page);
		}
	}
}
