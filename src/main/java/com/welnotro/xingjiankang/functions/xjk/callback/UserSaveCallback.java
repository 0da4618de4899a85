/*
 * Loads a user by name. When the parsed ActionValue<User> is a success with at least one element,
 * the first user is saved as JSON through UserSession.saveUserInfo. Message 101 is then posted
 * with the parsed value, or with null when the body could not be parsed.
 */
package com.welnotro.xingjiankang.functions.xjk.callback;

import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.ActionValue;
import com.welnotro.xingjiankang.functions.xjk.bean.User;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;

/**
 * 按用户名取用户：成功时保存返回的用户，消息 101
 */
public class UserSaveCallback implements ResultListener {

	private Handler handler;

	public UserSaveCallback(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void onSuccess(String result) {
		ActionValue<User> actionValue = null;
		try {
			actionValue = new Gson().fromJson(result, new TypeToken<ActionValue<User>>() {
			}.getType());
			if (actionValue != null && actionValue.isSuccess() && actionValue.getDatasource() != null
					&& actionValue.getDatasource().size() > 0) {
				UserSession.getInstance().saveUserInfo(new Gson().toJson(actionValue.getDatasource().get(0)));
			}
		} catch (JsonSyntaxException e) {
			// 无法解析时 obj 为 null
		}
		handler.obtainMessage(101, actionValue).sendToTarget();
	}

	/**
	 * Posts nothing, so a network failure produces no message at all; only a reply that arrives
	 * leads to message 101.
	 */
	@Override
	public void onFailure(String error) {
	}
}
