/*
 * Parses a paged doctor-list response and updates MyDoctoryActivity's list. A first or refreshed
 * page replaces the list and gets a new adapter, and later pages are appended to the existing
 * list. On a parse error or network failure it shows a toast and steps the page index back so the
 * same page can be asked for again. After each response it ends the pull-to-refresh state if the
 * list view still exists.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.MyDoctorAdapter;
import com.welnotro.xingjiankang.functions.xjk.bean.MyDoctor;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class MyDoctorCallback implements ResultListener {
    final MyDoctoryActivity activity;

    MyDoctorCallback(MyDoctoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String txt) {
        try {
            Wrapper<MyDoctor> wrapper = new Gson().fromJson(txt, new MyDoctorTypeToken(this).getType());
            // A missing adapter is handled like a first load, so the append branch only runs once
            // an adapter has been created.
            if (activity.firstLoad || activity.doctorAdapter == null) {
                activity.doctors = wrapper.getDatasource();
                if (activity.myListView != null) {
                    activity.doctorAdapter = new MyDoctorAdapter(activity.activity, wrapper.getDatasource());
                    activity.myListView.setAdapter(activity.doctorAdapter);
                }
            } else {
                activity.doctors.addAll(wrapper.getDatasource());
                activity.doctorAdapter.setDoctors(activity.doctors);
            }
        } catch (JsonSyntaxException e) {
            ToastUtils.showToast(activity.activity, activity.getResources().getString(R.string.net_error));
            // Page 1 is never decremented, so pageIndex stays at least 1; for example, a failed
            // page 3 goes back to 2, and the next pull-up asks for 3 again.
            if (activity.pageIndex > 1) {
                activity.pageIndex--;
            }
        }
        if (activity.myListView != null) {
            activity.myListView.onRefreshComplete();
        }
    }

    @Override
    public void onFailure(String msg) {
        if (activity.pageIndex > 1) {
            activity.pageIndex--;
        }
        if (activity.myListView != null) {
            activity.myListView.onRefreshComplete();
        }
        ToastUtils.showToast(activity.activity, activity.getResources().getString(R.string.network_unreachable));
    }
}
