/*
 * Final step of UserApproveActivity's certificate uploads: the reply is parsed as a Message, and
 * on success the progress dialog is dismissed, the shared user's verify state is set,
 * UserApproveResultActivity opens with that user and this screen finishes. Every other outcome
 * also dismisses the dialog, then toasts the server message, a parse error or server busy.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.Message;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

/**
 * Both ID card sides are stored: the review is pending (10), shown on the result screen. A refusal or failure closes the progress dialog with a notice.
 */
class UploadIdCardCallback implements ResultListener {
	final UserApproveActivity activity;

	UploadIdCardCallback(UserApproveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		try {
			Message message = new Gson().fromJson(result, Message.class);
			if (message != null && message.getSuccess()) {
				activity.progressDialog.dismiss();
				// Set on the shared user object before launch, so the result screen receives the
				// updated state.
				activity.user.setVerify(10);
				UserApproveResultActivity.launch(activity, activity.user);
				activity.finish();
				// The return skips the failure path below, which would otherwise dismiss a second
				// time and show a toast.
				return;
			}
			activity.progressDialog.dismiss();
			if (message != null) {
				ToastUtils.showToast(activity, String.valueOf(message.getMessage()));
			}
		} catch (JsonSyntaxException e) {
			activity.progressDialog.dismiss();
			ToastUtils.showToast(activity, activity.getResources().getString(R.string.parse_error));
		}
	}

	@Override
	public void onFailure(String error) {
		activity.progressDialog.dismiss();
		ToastUtils.showToast(activity, activity.getResources().getString(R.string.server_busy));
	}
}
