/*
 * Parses the consult-count response and, when it reports success, writes the count into the
 * activity's consultNum text view through its format string. JSON that does not parse shows a
 * network-error toast, and a failed request shows a timeout toast.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.FreeConsultNum;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class FreeConsultNumCallback implements ResultListener {
	final FreeConsultActivity activity;

	FreeConsultNumCallback(FreeConsultActivity freeConsultActivity) {
		this.activity = freeConsultActivity;
	}

	@Override
	public void onSuccess(String result) {
		try {
			FreeConsultNum freeConsultNum = new Gson().fromJson(result,
					FreeConsultNum.class);
			// When success is false, the text view is left unchanged and no message is shown.
			if (freeConsultNum.getSuccess()) {
				// consultNumFormat receives one argument, the datasource value.
				activity.consultNum.setText(String.format(
						activity.consultNumFormat,
						freeConsultNum.getDatasource()));
			}
		} catch (JsonSyntaxException e) {
			ToastUtils.showToast(activity.activity, activity.getResources().getString(
					R.string.net_exception));
		}
	}

	@Override
	public void onFailure(String result) {
		ToastUtils.showToast(activity.activity, activity.getResources().getString(
				R.string.timeout));
	}
}
