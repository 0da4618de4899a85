/*
 * Handles each page of VIP consult results for VIPConsultListActivity. The JSON reply is parsed as
 * Wrapper<VipList> through VipConsultListTypeToken. When hasMore is true the page replaces
 * consults and installs a new VipListAdapter; otherwise it is appended and the existing adapter is
 * updated. Both success and failure end the refresh and hide the loading layout.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.VipListAdapter;
import com.welnotro.xingjiankang.functions.xjk.bean.VipList;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class VipConsultListCallback implements ResultListener {
    final VIPConsultListActivity activity;

    VipConsultListCallback(VIPConsultListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {

        // A null result skips parsing but still ends the refresh below.
        if (result != null) {
            try {
                // The TypeToken subclass keeps the generic element type, so Gson builds VipList
                // objects instead of generic maps.
                Wrapper<VipList> wrapper = new Gson().fromJson(result, new VipConsultListTypeToken(this).getType());
                // hasMore comes from VipConsultListRefreshListener: true after a pull-down to page
                // 1, false after a pull-up to a later page.
                if (activity.hasMore) {
                    activity.consults = wrapper.getDatasource();
                    activity.consultAdapter = new VipListAdapter(activity.hostActivity, activity.consults);
                    activity.listview.setAdapter(activity.consultAdapter);
                } else {
                    // Appending needs consults and consultAdapter already created by an earlier
                    // load in replace mode.
                    activity.consults.addAll(wrapper.getDatasource());
                    activity.consultAdapter.setVipLists(activity.consults);
                }
            } catch (JsonSyntaxException e) {
                ToastUtils.showToast(this.activity.hostActivity, activity.getResources().getString(R.string.json_error));
            }
        }

        //如果未正常初始化,下边的方法会造成应用崩溃
        if (activity.listview != null && activity.llyt_loading != null) {
            activity.listview.onRefreshComplete();
            activity.llyt_loading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(String error) {

        if (activity.listview != null && activity.llyt_loading != null) {
            activity.listview.onRefreshComplete();
            activity.llyt_loading.setVisibility(View.GONE);
        }

        // The toast is shown whether or not the list views were ready.
        ToastUtils.showToast(this.activity.hostActivity, activity.getResources().getString(R.string.net_error));
    }
}
