/*
 * Opens DiseaseDetailActivity for a tapped disease category in the consult screen's category list,
 * passing the category id as the "diseaseCategoryId" extra.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingjiankang.functions.xjk.bean.MyConsult;

class DiseaseCategoryClickListener implements AdapterView.OnItemClickListener {
	DiseaseCategoryClickListener(MyConsultActiviy activity){
		this.activity = activity;
	}
	final MyConsultActiviy activity;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity.activity, DiseaseDetailActivity.class);
		// The item is read from the list's refreshable inner view, so the position is resolved
		// against that list. An item that is not a DiseaseCategoryEntity starts nothing.
		Object category = activity.diseaseListView.getRefreshableView().getItemAtPosition(position);
		if (category instanceof MyConsult.DiseaseCategoryEntity) {
			MyConsult.DiseaseCategoryEntity diseaseCategory = (MyConsult.DiseaseCategoryEntity) category;
			intent.putExtra("diseaseCategoryId", diseaseCategory.getDiseaseCategoryId());
			activity.startActivity(intent);
		}
	}
}
