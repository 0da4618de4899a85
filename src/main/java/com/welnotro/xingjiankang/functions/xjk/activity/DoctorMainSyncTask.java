/*
 * Starts the three home-screen requests through the shared network object: advertising,
 * recommended hospitals and recommended doctors. Each reports to its matching callback held on the
 * activity.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;

class DoctorMainSyncTask implements Runnable {
	final DoctorMainActivity activity;

	DoctorMainSyncTask(DoctorMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		AppComponents.getInstance().getNetwork().getAdvertising(activity.activity, activity.adCallback);
		AppComponents.getInstance().getNetwork().getRecommendedHospitals(activity.activity, activity.hospitalCallback);
		AppComponents.getInstance().getNetwork().getRecommendedDoctors(activity.activity, activity.doctorCallback);
	}
}
