/*
 * Callback for posting a user reply in FreeConsultDetialsActivity: a Message with its success flag
 * set empties the reply box, hides the keyboard, resets userPage to 1 and reloads page 1. A
 * refusal or a null Message changes nothing on screen; parse errors and network failures show a
 * toast.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.Message;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

/**
 * After the server confirms a reply, the box is cleared and the user replies reload from page 1.
 */
class UserReplySubmitCallback implements ResultListener {
	final FreeConsultDetialsActivity activity;

	UserReplySubmitCallback(FreeConsultDetialsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		try {
			Message message = new Gson().fromJson(result, Message.class);
			if (message != null && message.getSuccess()) {
				activity.etReply.setText("");
				FreeConsultDetialsActivity.HideKeyboard(activity.etReply);
				// Reset before loading, so later paging continues from page 1 rather than from the
				// page the user had reached.
				activity.userPage = 1;
				activity.loadUserReplies(1);
			}
		} catch (JsonSyntaxException e) {
			ToastUtils.showToast(activity, activity.getResources().getString(R.string.parse_error));
		}
	}

	@Override
	public void onFailure(String error) {
		ToastUtils.showToast(activity, activity.getResources().getString(R.string.network_error));
	}
}
