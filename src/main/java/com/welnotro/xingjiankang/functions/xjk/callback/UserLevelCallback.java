/*
 * Fetches the user's level. When the parsed ActionValue<UserLevel> is a success with at least one
 * element, the first element is saved as JSON through UserSession.saveLevelAndLogin, and then
 * message 102 is posted with the parsed value. An unparseable body still posts 102, with a null
 * obj, and a network failure posts the empty message 2.
 */
package com.welnotro.xingjiankang.functions.xjk.callback;

import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.ActionValue;
import com.welnotro.xingjiankang.functions.xjk.bean.UserLevel;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;

/**
 * 取用户等级：成功时保存等级并记为已登录，消息 102（obj 为 ActionValue），网络失败 2
 */
public class UserLevelCallback implements ResultListener {

	private Handler handler;

	public UserLevelCallback(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void onSuccess(String result) {
		ActionValue<UserLevel> actionValue = null;
		try {
			actionValue = new Gson().fromJson(result, new TypeToken<ActionValue<UserLevel>>() {
			}.getType());
			// The size() > 0 test keeps get(0) from throwing on an empty list; any elements beyond
			// the first are ignored.
			if (actionValue != null && actionValue.isSuccess() && actionValue.getDatasource() != null
					&& actionValue.getDatasource().size() > 0) {
				UserSession.getInstance().saveLevelAndLogin(new Gson().toJson(actionValue.getDatasource().get(0)));
			}
		} catch (JsonSyntaxException e) {
			// 无法解析时 obj 为 null
		}
		handler.obtainMessage(102, actionValue).sendToTarget();
	}

	@Override
	public void onFailure(String error) {
		handler.sendEmptyMessage(2);
	}
}
