/*
 * Parses a province and city list into Wrapper<DoctorProvince> and posts it as message 2. If Gson
 * yields null, the datasource is missing, the JSON is malformed or the request fails, the Handler
 * gets the empty message 0 instead.
 */
package com.welnotro.xingjiankang.functions.xjk.callback;

import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.welnotro.xingjiankang.functions.xjk.bean.DoctorProvince;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

/**
 * 省市列表的结果：消息 2（obj 为 Wrapper<DoctorProvince>），失败或无法解析 0
 */
public class ProvinceCallback implements ResultListener {

	private Handler handler;

	public ProvinceCallback(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void onSuccess(String result) {
		try {
			// The anonymous TypeToken subclass records the generic type so the datasource elements
			// become DoctorProvince objects.
			Wrapper<DoctorProvince> wrapper = new Gson().fromJson(result, new TypeToken<Wrapper<DoctorProvince>>() {
			}.getType());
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
