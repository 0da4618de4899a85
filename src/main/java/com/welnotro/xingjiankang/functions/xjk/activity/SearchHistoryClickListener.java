/*
 * Opens SearchResultActivity for a tapped search-history entry, passing that entry's host key as
 * "key".
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Intent;
import android.view.View;

class SearchHistoryClickListener implements View.OnClickListener {
	final SearchActivity activity;

	SearchHistoryClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity.activity, SearchResultActivity.class);
		// The tag must be an Integer index into the searchHistories list filled by SearchCallback.
		// A tag outside that list throws.
		intent.putExtra("key", activity.searchHistories.get(((Integer) view.getTag())).getHostKey());
		activity.startActivity(intent);
	}
}
