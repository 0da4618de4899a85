/*
 * Parses one page of user replies into Wrapper<UserReply> and posts it as message 3. A null parse,
 * a missing datasource, malformed JSON or a network failure all post the empty message 0.
 */
package com.welnotro.xingjiankang.functions.xjk.callback;

import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.UserReply;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

/**
 * 用户回复一页的结果：消息 3（obj 为 Wrapper<UserReply>），失败或无法解析 0
 */
public class UserReplyCallback implements ResultListener {

	private Handler handler;

	public UserReplyCallback(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void onSuccess(String result) {
		try {
			Wrapper<UserReply> wrapper = new Gson().fromJson(result, new TypeToken<Wrapper<UserReply>>() {
			}.getType());
			// Message 3 carries the whole wrapper, so the receiver gets totalpage along with the
			// replies.
			if (wrapper != null && wrapper.getDatasource() != null) {
				handler.obtainMessage(3, wrapper).sendToTarget();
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
