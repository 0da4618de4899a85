/*
 * Handles the server's reply to an advertisement-list request for the doctor fragment. A
 * successful reply is parsed with Gson into a Wrapper of Advertisiment, then cached under "adList"
 * and shown; failures only show a toast.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.functions.xjk.bean.Advertisiment;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class AdListCallback implements ResultListener {
    final FragmentDoctor doctorFragment;

    AdListCallback(FragmentDoctor doctor) {
        this.doctorFragment = doctor;
    }

    @Override
    public void onSuccess(String result) {
        try {
            Gson gson = new Gson();
            Wrapper<Advertisiment> ads = gson.fromJson(result, new AdListTypeToken(this).getType());
            // Gson returns null for a null result, so a missing body or an empty datasource is
            // skipped silently, leaving the cache and displayed ads unchanged.
            if (ads != null && ads.getDatasource() != null && ads.getDatasource().size() > 0) {
                doctorFragment.cache.put("adList", result);
                doctorFragment.showAdvertisements(ads);
            }
        } catch (JsonSyntaxException e) {
            // Only unparseable JSON is caught here; an exception thrown from showAdvertisements
            // still propagates.
            ToastUtils.showToast(doctorFragment.activity, "服务器维护中，请稍后在试~~");
        }
    }

    @Override
    public void onFailure(String error) {
        ToastUtils.showToast(doctorFragment.activity, "加载失败请重试");
    }
}
