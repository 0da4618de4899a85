/*
 * Phone button of a marker's info panel. On a doctor map, a logged-in user goes to
 * PhoneConsultActivity with the activity's doctorId, and anyone else goes to the login screen.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Intent;
import android.view.View;

import com.welnotro.xingjiankang.app.MyApplication;

class MarkerPhoneClickListener implements View.OnClickListener {

	MarkerPhoneClickListener(MapMarkerClickListener parent) {
		this.parent = parent;
	}

	final MapMarkerClickListener parent;

	@Override
	public void onClick(View v) {
		// On a map that is not showing a doctor, the tap does nothing. The MapBean tag is not read
		// here.
		if (parent.activity.isDoctor) {
			if (MyApplication.getContextInstance().isUserLoggedIn()) {

				Intent intent = new Intent(parent.activity, PhoneConsultActivity.class);
				intent.putExtra("doctorID", parent.activity.doctorId);
				parent.activity.startActivity(intent);
			} else {
				Intent intent = new Intent(parent.activity, UserLoginActivity.class);
				parent.activity.startActivity(intent);
			}
		}
	}
}
