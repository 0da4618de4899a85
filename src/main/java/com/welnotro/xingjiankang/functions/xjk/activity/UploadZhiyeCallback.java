/*
 * First step of UserApproveActivity's upload chain: on success it leaves the progress dialog open
 * and goes straight on to activity.uploadIdCard, so one dialog covers both uploads. On a refusal,
 * parse error or network failure the dialog is dismissed here and a toast gives the reason, and
 * the ID card upload never starts.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.Message;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

/**
 * The certificate is stored: the ID card sides go next. A refusal or failure closes the progress dialog with a notice.
 */
class UploadZhiyeCallback implements ResultListener {
	final UserApproveActivity activity;

	UploadZhiyeCallback(UserApproveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		try {
			Message message = new Gson().fromJson(result, Message.class);
			if (message != null && message.getSuccess()) {
				// No dismiss here; the dialog must keep showing while the ID card sides upload.
				activity.uploadIdCard();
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
