/*
 * Starts DoctorDetailActivity for a tapped doctor row, with the doctor's id as the extra
 * "doctorID".
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingjiankang.functions.xjk.bean.Doctor;

/**
 * Opens the tapped doctor's detail. Positions count the list's header rows, so the row is read
 * through the list.
 */
class DoctorItemClickListener implements AdapterView.OnItemClickListener {
	final SearchDoctorActivity activity;

	DoctorItemClickListener(SearchDoctorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object item = parent.getItemAtPosition(position);
		// Header rows, or any row that is not a Doctor, do nothing; instanceof also rejects null.
		if (item instanceof Doctor) {
			Intent intent = new Intent(activity, DoctorDetailActivity.class);
			intent.putExtra("doctorID", ((Doctor) item).getDoctorId());
			activity.startActivity(intent);
		}
	}
}
