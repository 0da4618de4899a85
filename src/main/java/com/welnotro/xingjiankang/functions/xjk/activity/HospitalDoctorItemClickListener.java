/*
 * Opens the doctor detail screen for a tapped doctor in the hospital grid, passing the doctor's id
 * as the doctorID extra.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingjiankang.functions.xjk.bean.Hospital.DatasourceEntity.Doctor;

class HospitalDoctorItemClickListener implements
		AdapterView.OnItemClickListener {
	final HospitalDetailCallback parent;

	HospitalDoctorItemClickListener(HospitalDetailCallback hospitalDetailCallback) {
		this.parent = hospitalDetailCallback;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		// The item comes from the grid's own adapter through the parent callback's activity, and
		// items that are not Doctor objects are ignored.
		Object obj = parent.activity.myGridview
				.getItemAtPosition(position);
		if (obj instanceof Doctor) {
			Doctor entity = (Doctor) obj;
			Intent intent = new Intent(parent.activity.context,
					DoctorDetailActivity.class);
			intent.putExtra("doctorID", entity.getDoctorId());
			parent.activity.startActivity(intent);
		}
	}
}
