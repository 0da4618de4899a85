/*
 * Loads pages of disease results for SearchConsultActivity's pull-to-refresh list, parsed as
 * Lanjiao. SearchConsultRefreshListener sets firstLoad and page before each request.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.DatasourceAdapter;
import com.welnotro.xingjiankang.functions.xjk.bean.Lanjiao;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class SearchConsultCallback implements ResultListener {
	final SearchConsultActivity activity;

	SearchConsultCallback(SearchConsultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String json) {
		try {
			Lanjiao lanjiao = new Gson().fromJson(json, Lanjiao.class);
			// The first page builds the adapter, and later pages append to the same list.
			if (activity.firstLoad || activity.adapter == null) {
				activity.diseases = lanjiao.getDatasource();
				activity.adapter = new DatasourceAdapter(activity.activity, activity.diseases);
				activity.listview.setAdapter(activity.adapter);
			} else {
				activity.diseases.addAll(lanjiao.getDatasource());
				activity.adapter.notifyDataSetChanged();
			}
		} catch (JsonSyntaxException e) {
			// A parse error keeps the list as it is and steps a pulled-up page back. For example,
			// page 2 goes back to 1, so the next pull-up asks for 2 again.
			ToastUtils.showToast(activity.activity, activity.getResources().getString(R.string.data_parse_error));
			if (activity.page > 1)
				activity.page--;
		}
		// Outside the try/catch, so the refresh indicator stops whether parsing succeeded or not.
		activity.listview.onRefreshComplete();
	}

	@Override
	public void onFailure(String message) {
		// Failure leaves the current adapter and list untouched; a failed pull-up page is retried
		// by the next pull-up.
		if (activity.page > 1)
			activity.page--;
		activity.listview.onRefreshComplete();
		ToastUtils.showToast(activity.activity, activity.getResources().getString(R.string.network_error));
	}
}
