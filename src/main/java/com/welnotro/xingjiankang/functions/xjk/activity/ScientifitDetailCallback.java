/*
 * Handles the reply to a request for one science article. The JSON is parsed into
 * ScienceItemDetail, its datasource is stored on ScientifitDetailActivity, and the title, content
 * and guide image views are filled from it. A parse error or a network failure ends in a toast.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.ScienceItemDetail;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class ScientifitDetailCallback implements ResultListener {
	final ScientifitDetailActivity activity;

	ScientifitDetailCallback(ScientifitDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String json) {

		// A null body is ignored: nothing is set and no toast is shown.
		if (json != null) {
			try {
				ScienceItemDetail detail = new Gson().fromJson(json,
						ScienceItemDetail.class);
				// The parsed item is stored on the activity first, because every view update below
				// reads it back through activity.detail.
				activity.detail = detail.getDatasource();
				activity.detailTitle.setText(activity.detail.getTitle());
				activity.content.setText(activity.detail.getContent());
				activity.imageLoader.displayImage(activity.detail.getGuideImg(),
						activity.ivIcon, activity.displayOptions);
			} catch (JsonSyntaxException e) {
				ToastUtils.showToast(activity.activity, activity.getResources()
						.getString(R.string.data_parse_error));
			}
		}

	}

	@Override
	public void onFailure(String message) {
		ToastUtils
				.showToast(activity.activity, activity.getResources().getString(R.string.network_error));

	}

}
