/*
 * Click handler for the set-time dialog's button: it closes the dialog and opens
 * AtonceDiagnosisActivity.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Intent;
import android.view.View;

class MainDiagnosisClickListener implements View.OnClickListener {
	final MainActivity activity;

	MainDiagnosisClickListener(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public void onClick(View v) {// 立即接诊
		activity.setTimeDialog.dismissDialog();// 取消弹出对话框
		Intent intent = new Intent(activity.activity,
				AtonceDiagnosisActivity.class);
		// The main activity is not finished, so it stays under the new screen.
		activity.startActivity(intent);
	}
}
