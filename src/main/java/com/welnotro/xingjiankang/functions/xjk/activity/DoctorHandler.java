/*
 * Receives SearchDoctorActivity's load results and writes them into the activity's fields and
 * adapters. msg.what picks the payload type of msg.obj, and the unchecked casts rely on that
 * pairing. refresh and page are set by DoctorRefreshListener and the filter listeners before each
 * search, and this handler reads them to decide between replacing and appending.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.os.Handler;
import android.os.Message;

import com.prirara.cube.widget.StateView;
import com.welnotro.xingjiankang.functions.xjk.adapter.DoctorAdapter;
import com.welnotro.xingjiankang.functions.xjk.bean.Dministartive;
import com.welnotro.xingjiankang.functions.xjk.bean.Doctor;
import com.welnotro.xingjiankang.functions.xjk.bean.DoctorProvince;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Results for SearchDoctorActivity: 1 a page of doctors (a refresh replaces the list, a further
 * page appends to it), 2 the provinces (the first one's cities fill the city list), 3 the
 * departments, 0 a failed load (the error view shows while no doctor is listed).
 */
class DoctorHandler extends Handler {
	final SearchDoctorActivity activity;

	DoctorHandler(SearchDoctorActivity activity) {
		this.activity = activity;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 1: {
				List<Doctor> page = ((Wrapper<Doctor>) msg.obj).getDatasource();
				if (activity.refresh || activity.doctors == null) {
					// A new list is built, so later appends do not change the wrapper's own list.
					activity.doctors = new ArrayList<Doctor>(page);
				} else {
					activity.doctors.addAll(page);
				}
				// The adapter is created on the first result and reused afterwards; later results
				// only swap its data.
				if (activity.doctorAdapter == null) {
					activity.doctorAdapter = new DoctorAdapter(activity, activity.doctors, true);
					activity.myListview.setAdapter(activity.doctorAdapter);
				} else {
					activity.doctorAdapter.setData(activity.doctors);
				}
				// Ends the pull indicator for either direction.
				activity.myListview.onRefreshComplete();
				// A refresh that returns nothing shows the empty state rather than a blank list.
				activity.state_view.setCurrentState(activity.doctors.isEmpty() ? StateView.STATE_EMPTY : StateView.STATE_CONTENT);
				break;
			}
			case 2: {
				activity.provinceWrapper = (Wrapper<DoctorProvince>) msg.obj;
				List<DoctorProvince> provinces = activity.provinceWrapper.getDatasource();
				activity.provinceAdapter.setItems(provinces);
				if (!provinces.isEmpty()) {
					// The first province's cities are shown by default; an empty province list
					// leaves the city list as it was.
					activity.cityAdapter.setItems(provinces.get(0).getChilds());
				}
				break;
			}
			case 3:
				activity.classifyAdapter.setItems(((Wrapper<Dministartive>) msg.obj).getDatasource());
				break;
			default:
				// A failed pull-up page is asked for again by the next pull-up.
				if (!activity.refresh && activity.page > 1) activity.page--;
				activity.myListview.onRefreshComplete();
				// Once any page has arrived, doctors is non-null even if empty, so a later failure
				// keeps the current list or empty view.
				if (activity.doctors == null) {
					activity.state_view.setCurrentState(StateView.STATE_ERROR);
				}
				break;
		}
	}
}
