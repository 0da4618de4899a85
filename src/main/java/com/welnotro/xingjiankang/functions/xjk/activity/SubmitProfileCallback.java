/*
 * Result handler for the profile form posted by UserCompleteProfileActivity: the progress dialog
 * is dismissed first on every path, then success launches UserApproveActivity with the same user
 * object and finishes this screen. A refusal, parse error or network failure shows a toast and
 * leaves the form open, so the user can submit again.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.Message;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

/**
 * A stored profile leads on to the certificate uploads; a refusal shows the server's message.
 */
class SubmitProfileCallback implements ResultListener {
	final UserCompleteProfileActivity activity;

	SubmitProfileCallback(UserCompleteProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		// Dismissed before parsing, so a JsonSyntaxException cannot leave the dialog on screen.
		activity.progressDialog.dismiss();
		try {
			Message message = new Gson().fromJson(result, Message.class);
			if (message != null && message.getSuccess()) {
				UserApproveActivity.launch(activity, activity.user);
				activity.finish();
			} else if (message != null) {
				ToastUtils.showToast(activity, String.valueOf(message.getMessage()));
			}
		} catch (JsonSyntaxException e) {
			ToastUtils.showToast(activity, activity.getResources().getString(R.string.parse_error));
		}
	}

	@Override
	public void onFailure(String error) {
		activity.progressDialog.dismiss();
		ToastUtils.showToast(activity, activity.getResources().getString(R.string.server_busy));
	}
}
