/*
 * Forwards each click that ButterKnife's DebouncingOnClickListener base lets through to
 * SelectDoctorActivity.onClick.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectDoctorSecondClickListener extends DebouncingOnClickListener {
	final SelectDoctorActivity$$ViewBinder binder;
	final SelectDoctorActivity activity;

	SelectDoctorSecondClickListener(SelectDoctorActivity$$ViewBinder binder, SelectDoctorActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		// The clicked view is passed on, so the activity's onClick tells this button apart from
		// the others.
		activity.onClick(view);
	}
}
