/*
 * Links SearchDoctorActivity's province list to its city list through the activity's two adapters.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tapped province is highlighted and its cities fill the city list.
 */
class ProvinceItemClickListener implements AdapterView.OnItemClickListener {
	final SearchDoctorActivity activity;

	ProvinceItemClickListener(SearchDoctorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The selection is recorded before the city list changes. The tapped province's getChilds
		// list becomes the city adapter's items: tapping position 2 shows province 2's cities.
		activity.provinceAdapter.setSelectedPosition(position);
		activity.cityAdapter.setItems(activity.provinceAdapter.getItem(position).getChilds());
	}
}
