/*
 * Parses a question detail reply straight into QuestionDetailsHead; a plain class literal is
 * enough because the target is not generic. It posts message 1 when both the result and its
 * datasource are non-null. Every other outcome, including malformed JSON and network failure,
 * posts the empty message 0.
 */
package com.welnotro.xingjiankang.functions.xjk.callback;

import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.functions.xjk.bean.QuestionDetailsHead;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;

/**
 * 问题详情的结果：消息 1（obj 为 QuestionDetailsHead），失败或无法解析 0
 */
public class QuestionDetailCallback implements ResultListener {

	private Handler handler;

	public QuestionDetailCallback(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void onSuccess(String result) {
		try {
			QuestionDetailsHead head = new Gson().fromJson(result, QuestionDetailsHead.class);
			if (head != null && head.getDatasource() != null) {
				handler.obtainMessage(1, head).sendToTarget();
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
