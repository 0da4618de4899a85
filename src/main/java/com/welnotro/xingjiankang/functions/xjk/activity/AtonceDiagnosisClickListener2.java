/*
 * Forwards each click that ButterKnife's DebouncingOnClickListener base lets through to
 * AtonceDiagnosisActivity.onClick.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AtonceDiagnosisClickListener2 extends DebouncingOnClickListener {
	final AtonceDiagnosisActivity$$ViewBinder binder;
	final AtonceDiagnosisActivity activity;

	AtonceDiagnosisClickListener2(AtonceDiagnosisActivity$$ViewBinder binder, AtonceDiagnosisActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		// The clicked view is passed on unchanged, so the activity's own onClick decides what the
		// click means.
		activity.onClick(view);
	}
}
