/*
 * Applies a department chosen in SearchDoctorActivity's classify popup as classifyCode, then
 * reloads doctors from the first page.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingjiankang.functions.xjk.bean.Dministartive;

/**
 * A tapped department becomes the category filter: it is highlighted, its name shows on the tab
 * and the search restarts at page 1.
 */
class ClassifyItemClickListener implements AdapterView.OnItemClickListener {
	final SearchDoctorActivity activity;

	ClassifyItemClickListener(SearchDoctorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Dministartive classify = activity.classifyAdapter.getItem(position);
		// The adapter is told the chosen position, which it uses to highlight the row.
		activity.classifyAdapter.setSelectedPosition(position);
		activity.classifyCode = classify.getCode();
		activity.tvClassify.setText(classify.getName());
		// The popup is closed before the search, which also runs its dismiss listener if one is
		// set.
		activity.classifyPopup.dismiss();
		// As with a city choice, refresh and page 1 make the new results replace the current list.
		activity.refresh = true;
		activity.page = 1;
		activity.searchDoctors(1, activity.areaCode, activity.sortType, activity.classifyCode, activity.pageSize, activity.keyword);
	}
}
