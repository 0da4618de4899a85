/*
 * Parses a nearby-hospital response, stores the raw JSON under "nearbyHospitalList" in the disk
 * cache, and shows the parsed hospitals through the activity's list fragment, passing firstLoad
 * along. A JSON syntax error or a network failure ends in a toast. Unlike
 * NearbyHospitalCacheCallback, this callback never changes the page counter.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.NearbyHospital;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class NearbyHospitalCallback implements ResultListener {
    final NearbyHospitalActivity activity;

    NearbyHospitalCallback(NearbyHospitalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String txt) {
        if (txt != null) {
            try {
                Wrapper<NearbyHospital> nearbyBody = new Gson().fromJson(txt, new NearbyHospitalTypeToken(this).getType());
                if (nearbyBody != null) {
                    // The cache is written only once parsing has produced a non-null wrapper, so
                    // text that fails to parse is never stored.
                    AppComponents.getInstance().getDiskCache().put("nearbyHospitalList",txt);
                    activity.hospitals = nearbyBody.getDatasource();
                    activity.hospitalListFragment.showHospitals(activity.hospitals, activity.firstLoad);
                    // The loading layout is hidden only after the list has been handed to the
                    // fragment.
                    activity.llyt_loading.setVisibility(View.GONE);
                }
            } catch (JsonSyntaxException e) {
                ToastUtils.showToast(activity.hostActivity, activity.getResources().getString(R.string.net_error));
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.showToast(activity.hostActivity, activity.getResources().getString(R.string.network_unreachable));
        activity.llyt_loading.setVisibility(View.GONE);
    }
}
