/*
 * Handles the result of the ad-list request for the doctor main screen. On success it parses the
 * JSON into Wrapper<Advertisiment>. Only when the list is non-empty does it cache the raw text
 * under "adList" and show the ads. On failure it shows a retry toast.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.Gson;
import com.welnotro.xingjiankang.functions.xjk.bean.Advertisiment;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class AdvertisementLoadCallback implements ResultListener {
    final DoctorMainActivity mainActivity;

    AdvertisementLoadCallback(DoctorMainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onSuccess(String responseText) {
        // A TypeToken subclass is needed because a plain class literal cannot carry Wrapper's type
        // argument to Gson.
        Wrapper<Advertisiment> wrapper = new Gson().fromJson(responseText, new AdListTypeToken(this).getType());
        // A null or empty list leaves both the cache and the shown ads untouched.
        if (wrapper.getDatasource() != null && wrapper.getDatasource().size() > 0) {
            mainActivity.dataCache.put("adList", responseText);
            mainActivity.showAds(wrapper);
        }
    }

    @Override
    public void onFailure(String responseText) {
        ToastUtils.showToast(mainActivity.activity, "加载失败请重试");
    }
}
