/*
 * Checks the visit-time response: when the call-time details are missing or empty, it shows the
 * set-time dialog and stores false in AppPrefs under the current user's id followed by "login". A
 * null value at any level of the parsed object skips the check silently, while unparsable JSON and
 * request failures show toasts.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.VisitTime;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.AppPrefs;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;

class MainVisitTimeCallback implements ResultListener {
	final MainActivity activity;

	MainVisitTimeCallback(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public void onSuccess(String result) {
		if (result != null) {
			try {
				VisitTime visitTime = new Gson().fromJson(result,
						VisitTime.class);
				if (visitTime != null) {
					if (visitTime.getDatasource() != null) {
						if (visitTime.getDatasource().getCallTime() != null) {
							// A null details list and an empty one are treated the same, so either
							// one prompts for a call time.
							if (visitTime.getDatasource().getCallTime()
									.getDetails() == null
									|| visitTime.getDatasource().getCallTime()
											.getDetails().size() == 0) {
								activity.showSetTimeDialog();// 显示设置通话时间对话框
								// The key is the user id with "login" appended, so id 42 gives
								// "42login"; this needs a logged-in user in the session.
								AppPrefs.putBoolean(
										UserSession.getInstance().getUser()
												.getUserId()
												+ "login", false);
							}
						}
					}
				}
			} catch (JsonSyntaxException e) {
				ToastUtils.showToast(activity.activity, activity.getResources()
						.getString(R.string.net_exception));
			}
		}
	}

	@Override
	public void onFailure(String result) {
		ToastUtils.showToast(activity.activity,
				activity.getResources().getString(R.string.timeout));
	}
}
