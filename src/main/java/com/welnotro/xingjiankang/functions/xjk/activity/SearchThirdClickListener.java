/*
 * Forwards each click that ButterKnife's DebouncingOnClickListener base lets through to
 * SearchActivity.onClick.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchThirdClickListener extends DebouncingOnClickListener {
	final SearchActivity$$ViewBinder binder;
	final SearchActivity activity;

	SearchThirdClickListener(SearchActivity$$ViewBinder binder, SearchActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		// The clicked view is passed on, so SearchActivity's onClick tells this button apart from
		// the others.
		activity.onClick(view);
	}
}
