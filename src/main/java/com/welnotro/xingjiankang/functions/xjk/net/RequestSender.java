/*
 * Turns a parameter map into an xUtils request and sends it through the shared SingletonHttpUtils
 * instance. GET and POST differ only in where the parameters go and in which callback class
 * receives the response. Both callbacks are handed this sender, which holds the context and
 * resultListener.
 */
package com.welnotro.xingjiankang.functions.xjk.net;

import android.content.Context;

import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.Map;

/**
 * 发送接口请求：参数逐个放入请求（GET 作为查询参数，POST 作为表单参数），结果交给 resultListener
 */
public class RequestSender {

	private Context context;
	public ResultListener resultListener;

	public RequestSender(Context context, ResultListener resultListener) {
		this.context = context;
		this.resultListener = resultListener;
	}

	public void sendGet(String url, Map<String, Object> params) {
		RequestParams requestParams = new RequestParams();
		// Each value is sent as String.valueOf(value), so a null value goes out as the text
		// "null". A null map throws NullPointerException before anything is sent.
		for (Map.Entry<String, Object> entry : params.entrySet()) {
			requestParams.addQueryStringParameter(entry.getKey(), String.valueOf(entry.getValue()));
		}
		SingletonHttpUtils.getInstance().send(HttpRequest.HttpMethod.GET, url, requestParams,
				new HttpResultCallback(this));
	}

	public void sendPost(String url, Map<String, Object> params) {
		RequestParams requestParams = new RequestParams();
		for (Map.Entry<String, Object> entry : params.entrySet()) {
			requestParams.addBodyParameter(entry.getKey(), String.valueOf(entry.getValue()));
		}
		SingletonHttpUtils.getInstance().send(HttpRequest.HttpMethod.POST, url, requestParams,
				new HttpResultLoggingCallback(this));
	}
}
