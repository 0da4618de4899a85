/*
 * Result handler for a gift submission: a parsed Message with its success flag set shows a toast
 * and finishes SendFlowerActivity; otherwise it toasts the server's message, a parse error, or
 * server busy when the request itself fails.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.Message;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

/**
 * A confirmed gift thanks the user and closes the screen; a refusal shows the server's message.
 */
class SendFlowerSubmitCallback implements ResultListener {
	final SendFlowerActivity activity;

	SendFlowerSubmitCallback(SendFlowerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		try {
			Message message = new Gson().fromJson(result, Message.class);
			if (message != null && message.getSuccess()) {
				ToastUtils.showToast(activity, "心意已送出，谢谢您");
				activity.finish();
			} else if (message != null) {
				// String.valueOf turns a null message into the text "null" instead of throwing.
				ToastUtils.showToast(activity, String.valueOf(message.getMessage()));
			}
		} catch (JsonSyntaxException e) {
			ToastUtils.showToast(activity, activity.getResources().getString(R.string.parse_error));
		}
	}

	@Override
	public void onFailure(String error) {
		ToastUtils.showToast(activity, activity.getResources().getString(R.string.server_busy));
	}
}
