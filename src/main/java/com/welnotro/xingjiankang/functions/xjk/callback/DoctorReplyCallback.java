/*
 * Parses one page of doctor replies into Wrapper<DoctorReply> and posts it as message 2 through
 * the Handler, which delivers it on that Handler's looper thread. Every failure path, whether from
 * parsing or from the network, ends in the empty message 0.
 */
package com.welnotro.xingjiankang.functions.xjk.callback;

import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.DoctorReply;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

/**
 * 医生回复一页的结果：消息 2（obj 为 Wrapper<DoctorReply>），失败或无法解析 0
 */
public class DoctorReplyCallback implements ResultListener {

	private Handler handler;

	public DoctorReplyCallback(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void onSuccess(String result) {
		try {
			Wrapper<DoctorReply> wrapper = new Gson().fromJson(result, new TypeToken<Wrapper<DoctorReply>>() {
			}.getType());
			// Without these null checks the receiver could get a message 2 with nothing to read.
			if (wrapper != null && wrapper.getDatasource() != null) {
				handler.obtainMessage(2, wrapper).sendToTarget();
				return;
			}
		} catch (JsonSyntaxException e) {
			// 无法解析时按失败处理
		}
		handler.sendEmptyMessage(0);
	}

	@Override
	public void onFailure(String error) {
		handler.sendEmptyMessage(0);
	}
}
