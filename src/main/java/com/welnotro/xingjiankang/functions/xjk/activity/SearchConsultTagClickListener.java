/*
 * Opens SearchConsultActivity for a tapped tag view, passing the tag's text as the "search" extra.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Intent;
import android.view.View;

class SearchConsultTagClickListener implements View.OnClickListener {
	final SearchActivity activity;

	SearchConsultTagClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The view's tag must be a String; any other tag type throws ClassCastException here.
		String tag = (String) view.getTag();
		Intent intent = new Intent(activity.activity, SearchConsultActivity.class);
		intent.putExtra("search", tag);
		activity.startActivity(intent);
	}
}
