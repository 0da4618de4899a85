/*
 * Network callback for UserCompleteProfileActivity's request for approval choices. On success it
 * parses the answer into the activity's approveInfo; on failure it shows a network error.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.UserApproveInfo;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

/**
 * Keeps the hospital and title lists the selection screens show (the answer's datasource).
 */
class ApproveInfoCallback implements ResultListener {
	final UserCompleteProfileActivity activity;

	ApproveInfoCallback(UserCompleteProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		// Dismissed first on both paths, so the dialog never outlives the request.
		activity.progressDialog.dismiss();
		try {
			JsonObject json = new JsonParser().parse(result).getAsJsonObject();
			// Gson returns null for a missing "datasource", which leaves approveInfo null with no
			// toast.
			activity.approveInfo = new Gson().fromJson(json.get("datasource"), UserApproveInfo.class);
		} catch (RuntimeException e) {
			// Reached on malformed JSON or an answer that is not a JSON object; both throw runtime
			// exceptions.
			ToastUtils.showToast(activity, activity.getResources().getString(R.string.parse_error));
		}
	}

	@Override
	public void onFailure(String error) {
		activity.progressDialog.dismiss();
		ToastUtils.showToast(activity, activity.getResources().getString(R.string.network_error));
	}
}
