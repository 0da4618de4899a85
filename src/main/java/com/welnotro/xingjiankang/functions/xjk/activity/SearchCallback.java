/*
 * Handles the reply holding search-history entries for SearchActivity. It stores the parsed list
 * and rebuilds the hostSearch container with one view from createHostTagView. Parse errors and
 * network failures show a toast.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.SearchHistory;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class SearchCallback implements ResultListener {
	final SearchActivity activity;

	SearchCallback(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String json) {
		try {
			Wrapper<SearchHistory> wrapper = new Gson().fromJson(json, new SearchHistoryTypeToken(this).getType());
			// The list must be stored here, because SearchHistoryClickListener later indexes
			// searchHistories by each view's Integer tag.
			activity.searchHistories = wrapper.getDatasource();
			// Old views are removed first, so a repeated reply replaces the tag view instead of
			// adding a second one.
			activity.hostSearch.removeAllViews();
			activity.hostSearch.addView(activity.createHostTagView());
		} catch (JsonSyntaxException e) {

			ToastUtils.showToast(activity.activity, activity.getResources().getString(R.string.data_parse_error));
		}
	}

	@Override
	public void onFailure(String message) {

		ToastUtils.showToast(activity.activity, activity.getResources().getString(R.string.network_error));

	}
}
