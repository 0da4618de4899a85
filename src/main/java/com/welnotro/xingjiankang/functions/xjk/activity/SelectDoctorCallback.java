/*
 * Handles the doctor list reply for SelectDoctorActivity. A non-null body is written to the disk
 * cache under "selectDoctorList" before parsing. The parsed doctors are stored and shown through
 * doctorFragment, with the activity's needLocate flag, which SelectDoctorHandler sets. Whatever
 * the outcome, the loading view is hidden when it exists.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.bean.Doctor;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class SelectDoctorCallback implements ResultListener {
	final SelectDoctorActivity activity;

	SelectDoctorCallback(SelectDoctorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String json) {
		try {
			if (json != null) {
				// Any earlier entry is removed before the new body is put under the same key.
				// Caching happens before parsing, so a body that later fails to parse is still
				// cached.
				AppComponents.getInstance().getDiskCache().remove("selectDoctorList");
				AppComponents.getInstance().getDiskCache().put("selectDoctorList", json);
			}
			Wrapper<Doctor> wrapper = new Gson().fromJson(json, new DoctorListTypeToken(this).getType());

			// Without a fragment the parsed list is dropped and doctors keeps its old value.
			if (wrapper != null && activity.doctorFragment != null) {
				activity.doctors = wrapper.getDatasource();
				activity.doctorFragment.showDoctors(wrapper.getDatasource(), activity.needLocate);
			}

		} catch (JsonSyntaxException e) {
			ToastUtils.showToast(activity.activity, activity.getResources().getString(R.string.data_parse_error));
		}
		// Runs after the try/catch, so a parse error also hides the loading view.
		if (activity.llyt_loading != null)
			activity.llyt_loading.setVisibility(View.GONE);

	}

	@Override
	public void onFailure(String message) {

		ToastUtils.showToast(activity.activity, activity.getResources().getString(R.string.network_error));
		if (activity.llyt_loading != null)
			activity.llyt_loading.setVisibility(View.GONE);

	}

}
