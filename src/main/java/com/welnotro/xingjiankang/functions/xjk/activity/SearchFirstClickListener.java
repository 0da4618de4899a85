/*
 * Forwards each click that ButterKnife's DebouncingOnClickListener base lets through to
 * SearchActivity.onClick.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchFirstClickListener extends DebouncingOnClickListener {
	final SearchActivity$$ViewBinder binder;
	final SearchActivity activity;

	SearchFirstClickListener(SearchActivity$$ViewBinder binder, SearchActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		// The view is passed on unchanged, so SearchActivity tells its buttons apart.
		activity.onClick(view);
	}
}
