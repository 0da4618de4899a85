/*
 * Forwards each click that ButterKnife's DebouncingOnClickListener base lets through to
 * SelectDoctorActivity.onClick.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectDoctorClickListener extends DebouncingOnClickListener {
	final SelectDoctorActivity$$ViewBinder binder;
	final SelectDoctorActivity activity;

	SelectDoctorClickListener(SelectDoctorActivity$$ViewBinder binder, SelectDoctorActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		// The view is passed on unchanged, so the activity's onClick tells the buttons apart.
		activity.onClick(view);
	}
}
