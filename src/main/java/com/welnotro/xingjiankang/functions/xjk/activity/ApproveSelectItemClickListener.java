/*
 * Item click listener for UserApproveSelectActivity's list; it ends the screen with the chosen
 * entry as its result.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Hands the tapped entry back under "dataEntry" and closes the list; the caller tells the lists
 * apart by its request code.
 */
class ApproveSelectItemClickListener implements AdapterView.OnItemClickListener {
	final UserApproveSelectActivity activity;

	ApproveSelectItemClickListener(UserApproveSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent data = new Intent();
		// The row position indexes dataList directly, so the list must show dataList in order,
		// with no header rows.
		data.putExtra("dataEntry", activity.dataList.get(position));
		activity.setResult(Activity.RESULT_OK, data);
		activity.finish();
	}
}
