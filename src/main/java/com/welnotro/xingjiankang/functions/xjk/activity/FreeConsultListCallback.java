/*
 * Handles the paged consult-list response for the list activity by parsing the JSON into
 * PatientConsult, then replacing the list and adapter on a first load or appending to them
 * otherwise. The refresh listener sets page and isFirstLoad, and this callback reads the flag and
 * steps page back on errors so the same page is requested again. Both the success and failure
 * paths end the refresh spinner and hide the loading layout.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.PatientConsultAdapter;
import com.welnotro.xingjiankang.functions.xjk.bean.PatientConsult;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class FreeConsultListCallback implements ResultListener {
	final FreeConsultListActivity activity;

	FreeConsultListCallback(FreeConsultListActivity freeConsultListActivity) {
		this.activity = freeConsultListActivity;
	}

	@Override
	public void onSuccess(String result) {
		if (result != null) {
			try {
				PatientConsult freeConsult = new Gson().fromJson(result,
						PatientConsult.class);
				if (freeConsult != null) {
					// A pull-down sets isFirstLoad, so the list is rebuilt from page 1 with a new
					// adapter.
					if (activity.isFirstLoad) {
						activity.consultList = freeConsult.getDatasource();
						if (activity.listview != null) {
							activity.adapter = new PatientConsultAdapter(
									activity.activity, activity.consultList);
							activity.listview.setAdapter(activity.adapter);
						}
					} else {
						activity.consultList
								.addAll(freeConsult.getDatasource());
						activity.adapter.setEntities(activity.consultList);
					}
					// A page of fewer than 10 items is taken as the last one; for example, 7 items
					// on page 3 shows the all-loaded toast.
					if (freeConsult.getDatasource().size() < 10) {
						ToastUtils.showToast(activity.activity, "已加载全部");
					}
				}
			} catch (JsonSyntaxException e) {
				ToastUtils.showToast(activity.activity, activity.getResources()
						.getString(R.string.net_exception));
				// Undoes the pull-up's page increment so the failed page is requested again; page
				// never drops below 1 here.
				if (activity.page > 1)
					activity.page--;
			}
		}
		activity.listview.onRefreshComplete();
		activity.llyt_loading.setVisibility(View.GONE);
	}

	@Override
	public void onFailure(String result) {
		if (activity.listview != null && activity.llyt_loading != null) {
			activity.listview.onRefreshComplete();
			activity.llyt_loading.setVisibility(View.GONE);
		}
		ToastUtils.showToast(activity.activity,
				activity.getResources().getString(R.string.timeout));
		if (activity.page > 1)
			activity.page--;
	}
}
