/*
 * Opens the question detail screen for a tapped consult row, passing the consult's id as CasesId
 * and isDoctor as false.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welnotro.xingjiankang.functions.xjk.bean.PatientConsult.DatasourceEntity;

class FreeConsultListItemClickListener implements
		AdapterView.OnItemClickListener {
	final FreeConsultListActivity activity;

	FreeConsultListItemClickListener(
			FreeConsultListActivity freeConsultListActivity) {
		this.activity = freeConsultListActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		// Looks the item up through the wrapped ListView, so the position, which counts any header
		// rows, maps to the right adapter entry.
		Object obj = activity.listview.getRefreshableView()
				.getItemAtPosition(position);
		// Rows that are not consult entries, such as headers, give other objects and are ignored.
		if (obj instanceof DatasourceEntity) {
			DatasourceEntity entity = (DatasourceEntity) obj;
			Intent intent = new Intent(activity.activity,
					QuestionDetialsActivity.class);
			intent.putExtra("CasesId", entity.getId());
			intent.putExtra("isDoctor", false);
			activity.startActivity(intent);
		}
	}
}
