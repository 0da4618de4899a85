/*
 * Fills the hospital detail screen from the parsed Hospital response: the head image through the
 * activity's image loader, the name, introduction and address texts, and a doctor grid whose item
 * taps open doctor details. The parsed object and its datasource are kept in the activity's
 * hospital and hospitalInfo fields. The loading layout is hidden after every response.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.DoctorAdapter2;
import com.welnotro.xingjiankang.functions.xjk.bean.Hospital;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class HospitalDetailCallback implements ResultListener {
	final HospitalDetailActivity activity;

	HospitalDetailCallback(HospitalDetailActivity hospitalDetailActivity) {
		this.activity = hospitalDetailActivity;
	}

	@Override
	public void onSuccess(String result) {
		try {
			activity.hospital = new Gson().fromJson(result, Hospital.class);
			if (activity.hospital != null) {
				activity.hospitalInfo = activity.hospital.getDatasource();
				activity.imageLoader.displayImage(activity.hospitalInfo.getHeadimgurl(),
						activity.headImage, activity.displayOptions);
				activity.nameText.setText(activity.hospitalInfo.getName());
				activity.introduceText.setText(activity.hospitalInfo.getIntroduce());
				activity.addressText.setText(activity.hospitalInfo.getAddress());
				DoctorAdapter2 doctorAdapter = new DoctorAdapter2(activity.context,
						activity.hospitalInfo.getDoctorList());
				activity.myGridview.setAdapter(doctorAdapter);

				// The item listener is given this callback and reaches the grid and context
				// through its activity field.
				activity.myGridview
						.setOnItemClickListener(new HospitalDoctorItemClickListener(
								this));
			}
		} catch (JsonSyntaxException e) {
			ToastUtils.showToast(activity.context,
					activity.getResources().getString(R.string.net_exception));
		}
		// Sits outside the try so that it runs after both the parsed case and the unparsable case.
		activity.llyt_loading.setVisibility(View.GONE);
	}

	@Override
	public void onFailure(String result) {
		ToastUtils.showToast(activity.context,
				activity.getResources().getString(R.string.timeout));
		activity.llyt_loading.setVisibility(View.GONE);
	}
}
