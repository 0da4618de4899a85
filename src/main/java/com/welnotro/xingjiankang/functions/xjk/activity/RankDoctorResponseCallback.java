/*
 * Handles each doctor page requested by RankDoctorActivity.loadDoctors. A parsed Wrapper<Doctor>
 * replaces the disk cache entry "selectDoctorList", is stored in activity.doctors and is shown
 * together with the hasMore flag set by RankDoctorHandler. On parse or network errors, page is
 * stepped back so the next 200 message retries the same page.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.Doctor;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class RankDoctorResponseCallback implements ResultListener {
	final RankDoctorActivity activity;

	// 医生
	RankDoctorResponseCallback(RankDoctorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String response) {
		// The if statement covers only the try block, so the loading view below is hidden even for
		// a null body.
		if (response != null)

			try {
				// RankDoctorResponseType carries the generic type that erasure would otherwise
				// lose, so Gson can build Doctor elements.
				Wrapper<Doctor> wrapper = (Wrapper<Doctor>) new Gson().fromJson(response,
						new RankDoctorResponseType(this).getType());

				if (wrapper != null) {
					// Removing before putting means the cache holds only the raw JSON of the
					// latest page.
					AppComponents.getInstance().getDiskCache().remove("selectDoctorList");
					AppComponents.getInstance().getDiskCache().put("selectDoctorList", response);
					activity.doctors = wrapper.getDatasource();
					// The datasource is read again rather than taken from activity.doctors, but it
					// is the same value.
					activity.doctorFragment.showDoctors(wrapper.getDatasource(), activity.hasMore);
				}
			} catch (JsonSyntaxException e) {
				ToastUtils.showToast(activity.activity,
						activity.getResources().getString(R.string.data_parse_error));
				// Example: page 3 fails to parse, so it drops to 2 and the next load-more asks for
				// 3 again. Page 1 stays at 1.
				if (activity.page > 1)
					activity.page--;
			}
		// This runs on every success call, whether the parse worked, failed or the body was null.
		if (activity.llyt_loading != null)
			activity.llyt_loading.setVisibility(View.GONE);
	}

	@Override
	public void onFailure(String response) {
		ToastUtils.showToast(activity.activity,
				activity.getResources().getString(R.string.network_error));
		// The same rollback as for a parse error, so page never gets ahead of the last page that
		// loaded.
		if (activity.page > 1)
			activity.page--;
		if (activity.llyt_loading != null)
			activity.llyt_loading.setVisibility(View.GONE);
	}
}
