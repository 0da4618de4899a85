/*
 * Opens SearchResultActivity for a tapped tag view, passing its text as the "key" extra.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Intent;
import android.view.View;

class SearchTagClickListener implements View.OnClickListener {
	final SearchActivity activity;

	SearchTagClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The view's tag must be a String; any other type throws ClassCastException.
		String tag = (String) view.getTag();
		Intent intent = new Intent(activity.activity, SearchResultActivity.class);
		intent.putExtra("key", tag);
		activity.startActivity(intent);
	}
}
