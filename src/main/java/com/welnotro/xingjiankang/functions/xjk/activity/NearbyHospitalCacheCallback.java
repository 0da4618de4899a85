/*
 * Handles a nearby-hospital page response. The raw JSON replaces the disk-cache entry
 * "nearbyHospitalList", the parsed hospitals become the activity's list, and the list fragment
 * shows them with the current firstLoad flag before the loading layout is hidden. On a parse error
 * or a failure it shows a toast and rolls the page counter back.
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

class NearbyHospitalCacheCallback implements ResultListener {
    final NearbyHospitalActivity activity;

    NearbyHospitalCacheCallback(NearbyHospitalActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess(String txt) {
        if (txt != null) {
            try {
                Wrapper<NearbyHospital>  data = new Gson().fromJson(txt, new NearbyHospitalCacheTypeToken(this).getType());
                // Caching happens only after parsing succeeds and gives a non-null wrapper, so
                // text that fails to parse never replaces the stored list.
                if (data != null) {
                    //删除旧数据
                    AppComponents.getInstance().getDiskCache().remove("nearbyHospitalList");
                    //缓存附近医院列表
                    AppComponents.getInstance().getDiskCache().put("nearbyHospitalList", txt);
                    activity.hospitals = data.getDatasource();
                    activity.hospitalListFragment.showHospitals(activity.hospitals, activity.firstLoad);
                    activity.llyt_loading.setVisibility(View.GONE);
                }
            } catch (JsonSyntaxException e) {
                ToastUtils.showToast(activity.hostActivity, activity.getResources().getString(R.string.net_error));
                // Page stays at least 1; for example, a failed page 4 drops back to 3, so the next
                // load-more asks for page 4 again.
                if (activity.page > 1) {
                    activity.page--;
                }
            }
        }
    }
    @Override
    public void onFailure(String msg) {
        ToastUtils.showToast(activity.hostActivity, activity.getResources().getString(R.string.network_unreachable));
        if (activity.page > 1) {
            activity.page--;
        }
        activity.llyt_loading.setVisibility(View.GONE);
    }
}
