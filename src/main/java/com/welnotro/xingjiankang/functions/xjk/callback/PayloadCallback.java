/*
 * Relays a password recovery reply. onSuccess posts message 105 with the parsed
 * ActionValue<Object>, or with null if Gson threw or returned null. onFailure posts the empty
 * message 106, so the Handler tells a network failure from a server answer by the message code.
 */
package com.welnotro.xingjiankang.functions.xjk.callback;

import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.ActionValue;

import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;

/**
 * 找回密码的结果：消息 105（obj 为 ActionValue），网络失败 106
 */
public class PayloadCallback implements ResultListener {

	private Handler handler;

	public PayloadCallback(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void onSuccess(String result) {
		ActionValue<Object> actionValue = null;
		try {
			actionValue = new Gson().fromJson(result, new TypeToken<ActionValue<Object>>() {
			}.getType());
		} catch (JsonSyntaxException e) {
			// 无法解析时 obj 为 null
		}
		handler.obtainMessage(105, actionValue).sendToTarget();
	}

	@Override
	public void onFailure(String error) {
		handler.sendEmptyMessage(106);
	}
}
