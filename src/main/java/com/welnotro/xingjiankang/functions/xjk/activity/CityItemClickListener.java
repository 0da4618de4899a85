/*
 * Handles a tap in the city list of SearchDoctorActivity's address popup. It makes that city the
 * area filter and reloads the first page of doctors.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingjiankang.functions.xjk.bean.DoctorCity;

/**
 * A tapped city becomes the area filter: its name shows on the tab and the search restarts at
 * page 1.
 */
class CityItemClickListener implements AdapterView.OnItemClickListener {
	final SearchDoctorActivity activity;

	CityItemClickListener(SearchDoctorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		DoctorCity city = activity.cityAdapter.getItem(position);
		activity.areaCode = city.getChildCode();
		activity.tvArea.setText(city.getChildName());
		activity.addressPopup.dismiss();
		// With refresh set, DoctorHandler replaces the list instead of appending. Resetting page
		// means a later pull-up asks for page 2.
		activity.refresh = true;
		activity.page = 1;
		// sortType, classifyCode and keyword are kept, so the new area narrows the current search
		// instead of starting a blank one.
		activity.searchDoctors(1, activity.areaCode, activity.sortType, activity.classifyCode, activity.pageSize, activity.keyword);
	}
}
