/*
 * Opens DiseaseDetailActivity for a tapped search result, passing the disease's id as
 * "diseaseCategoryId".
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingjiankang.functions.xjk.bean.Lanjiao;

class SearchConsultItemClickListener implements AdapterView.OnItemClickListener {
	final SearchConsultActivity activity;

	SearchConsultItemClickListener(SearchConsultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity.activity, DiseaseDetailActivity.class);
		// The item is looked up through the ListView, not the adapter's list, so the position the
		// click delivered maps to the right row.
		Object itemAtPosition = activity.listview.getRefreshableView().getItemAtPosition(position);
		// A row that is not a DatasourceEntity, including a null item, starts nothing.
		if (itemAtPosition instanceof Lanjiao.DatasourceEntity) {
			intent.putExtra("diseaseCategoryId", ((Lanjiao.DatasourceEntity) itemAtPosition).getId());
			activity.startActivity(intent);
		}
	}
}
