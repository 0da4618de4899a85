/*
 * Handles one page of the science list for ScientifitActivity. A pull-down refresh, or a load with
 * no adapter yet, replaces the list. A pull-up appends to it. Only a non-empty page is written to
 * the disk cache. Every outcome ends the refresh animation and hides the loading view.
 * ScientifitRefreshListener sets isRefresh and page before each request, and this callback reads
 * them.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.ScienceDetailAdapter;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.bean.ScienceDetail;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class ScientifitListCallback implements ResultListener {
	final ScientifitActivity activity;

	ScientifitListCallback(ScientifitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String json) {
		try {
			Wrapper<ScienceDetail> wrapper = new Gson().fromJson(json,
					new ScientifitListTypeToken(this).getType());
			if (wrapper != null && wrapper.getDatasource().size() > 0) {
				// The raw JSON is cached under the key "scientifit" only when the page holds at
				// least one item, so an empty reply never overwrites an earlier cached list.
				AppComponents.getInstance().getDiskCache()
						.put("scientifit", json);
				if (activity.isRefresh || activity.adapter == null) {

					activity.dataList = wrapper.getDatasource();

					// With no list view, dataList is still replaced but no adapter is built, so
					// the next page also takes this branch.
					if (activity.myListview != null) {
						activity.adapter = new ScienceDetailAdapter(
								activity.activity, activity.dataList);
						activity.myListview.setAdapter(activity.adapter);
					}
				} else {
					activity.dataList.addAll(wrapper.getDatasource());
					activity.adapter.setItems(activity.dataList);
				}
			} else {
				ToastUtils.showToast(activity.activity, "已加载全部");

			}

		} catch (JsonSyntaxException e) {

			ToastUtils.showToast(activity.activity, activity.getResources().getString(
					R.string.data_parse_error));
			// Undoes the page++ of a failed pull-up. For example, page 3 fails and goes back to 2,
			// so the next pull-up asks for 3 again. Page 1 never drops below 1.
			if (activity.page > 1)
				activity.page--;
		}
		// Runs after the try/catch, so the pull-to-refresh indicator stops on both success and
		// parse error.
		activity.myListview.onRefreshComplete();
		activity.loading.setVisibility(View.GONE);

	}

	@Override
	public void onFailure(String message) {

		ToastUtils.showToast(activity.activity,
				activity.getResources().getString(R.string.network_error));
		if (activity.page > 1)
			activity.page--;
		activity.myListview.onRefreshComplete();
		activity.loading.setVisibility(View.GONE);

	}

}
