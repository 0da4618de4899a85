/*
 * Handles the consult submission response: on success it shows a confirmation toast and, two
 * seconds later, sends message 100 to the activity's handler through FreeConsultFinishRunnable.
 * Parse errors and request failures show toasts instead.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.Result;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class FreeConsultSubmitCallback implements ResultListener {
	final FreeConsultActivity activity;

	FreeConsultSubmitCallback(FreeConsultActivity freeConsultActivity) {
		this.activity = freeConsultActivity;
	}

	@Override
	public void onSuccess(String result) {
		try {
			Result submitResult = new Gson().fromJson(result, Result.class);
			// A false success flag produces no message and schedules nothing.
			if (submitResult.getSuccess()) {
				ToastUtils.showToast(activity.activity, "您已成功提交咨询");
				// The runnable reaches the activity through this callback's activity field, which
				// is why it is given this.
				activity.handler.postDelayed(new FreeConsultFinishRunnable(
						this), 2000L);
			}
		} catch (JsonSyntaxException e) {
			ToastUtils.showToast(activity.activity, activity.getResources().getString(
					R.string.net_exception));
		}
	}

	@Override
	public void onFailure(String result) {
		ToastUtils.showToast(activity.activity, activity.getResources().getString(
				R.string.timeout));
	}
}
