/*
 * Handles the doctor-list response. It caches the raw JSON on disk under "selectDoctorList",
 * parses it into a Wrapper of Doctor, stores the list on the activity, hands it to the doctor
 * fragment with the needLocate flag, and then hides the loading view. On a parse error or a server
 * failure, it shows a toast and steps the page counter back by one while the counter is above 1.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.bean.Doctor;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class DoctorListCallback implements ResultListener {

    final SelectDoctorActivity activity;

    DoctorListCallback(final SelectDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String result) {
        try {
            if (result != null) {
                // The raw text is cached before parsing, so a response that later fails to parse
                // is still stored.
                AppComponents.getInstance().getDiskCache().put("selectDoctorList", result);
                final Gson gson = new Gson();
                final Wrapper<Doctor> wrapper = (Wrapper<Doctor>)gson.fromJson(result, new DoctorListTypeToken2(this).getType());
                if (wrapper != null) {
                    activity.doctors = wrapper.getDatasource();
                    if (activity.doctorFragment != null) {
                        // The list is stored on the activity even when no fragment exists, and
                        // only an existing fragment is asked to show it.
                        activity.doctorFragment.showDoctors(wrapper.getDatasource(), activity.needLocate);
                    }
                }
                if (activity.llyt_loading != null) {
                    // On a parse error this is skipped and the loading view stays.
                    activity.llyt_loading.setVisibility(View.GONE);
                }
            }
        }
        catch (JsonSyntaxException e) {
            ToastUtils.showToast(activity.activity, activity.getResources().getString(R.string.json_error));
            if (activity.page > 1) activity.page--;
            // A parse error passes null with needLocate true to the fragment, in place of a list.
            if (activity.doctorFragment != null) activity.doctorFragment.showDoctors(null, true);
        }
    }

    @Override
    public void onFailure(final String message) {
        // Unlike a parse error, a failure hides the loading view and leaves the fragment
        // untouched.
        ToastUtils.showToast(activity.activity, activity.getResources().getString(R.string.server_error));
        if (activity.page > 1) activity.page--;
        if (activity.llyt_loading != null) {
            activity.llyt_loading.setVisibility(View.GONE);
        }
    }
}
