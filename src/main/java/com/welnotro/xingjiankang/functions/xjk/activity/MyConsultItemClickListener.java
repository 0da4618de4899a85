/*
 * A tapped consult is marked selected, and its disease categories replace the second list's
 * contents, scrolled back to the top.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;
import android.widget.AdapterView;

import com.welnotro.xingjiankang.functions.xjk.bean.MyConsult;

class MyConsultItemClickListener implements AdapterView.OnItemClickListener {
	MyConsultItemClickListener(MyConsultActiviy activity){
		this.activity = activity;
	}
	final MyConsultActiviy activity;
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object consult = activity.myListView.getRefreshableView().getItemAtPosition(position);
		if (consult instanceof MyConsult) {
			MyConsult myConsult = (MyConsult) consult;
			// The selection is set to position minus one because the refreshable list counts one
			// leading row that the adapter does not. A tap on position 1 selects adapter item 0.
			activity.consultAdapter.setSelectedPosition(position - 1);
			activity.diseaseAdapter.setCategories(myConsult.getDiseaseCategory());
			activity.diseaseListView.getRefreshableView().requestFocusFromTouch();
			activity.diseaseListView.getRefreshableView().setSelection(0);
		}
	}
}
