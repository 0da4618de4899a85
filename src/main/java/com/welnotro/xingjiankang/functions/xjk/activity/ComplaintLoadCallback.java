/*
 * Handles the server reply for a page of complaints. The JSON is parsed into a Wrapper of
 * Complaint items, and a new ComplaintAdapter over its datasource is set on the list. On every
 * outcome the loading view is hidden and the pull-to-refresh is ended. Network failures and parse
 * errors each show their own toast.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.ComplaintAdapter;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

import java.util.List;

class ComplaintLoadCallback implements ResultListener {
    final ComplaintActivity activity;

    ComplaintLoadCallback(ComplaintActivity complaintActivity) {
        this.activity = complaintActivity;
    }

    @Override
    public void onSuccess(String result) {
        Wrapper wrapper;
        List datasource;
        // A null reply skips parsing but still reaches the cleanup below.
        if (result != null) {
            try {
                // The type token carries Wrapper<Complaint> past erasure, so Gson builds Complaint
                // elements.
                wrapper = new Gson().fromJson(result, new ComplaintWrapperType(this).getType());
                // A null wrapper leaves the current adapter in place.
                if (wrapper != null) {
                    datasource = wrapper.getDatasource();
                    this.activity.listAdapter = new ComplaintAdapter(this.activity.activity, datasource);
                    this.activity.myListview.setAdapter(this.activity.listAdapter);
                }
            } catch (JsonSyntaxException e) {
                com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils.showToast(this.activity.activity, this.activity.getResources().getString(R.string.data_parse_error));
            }
        }
        // Runs after parse errors too, so the loading view is hidden and the
        // pull-to-refresh spinner stops on every success path.
        this.activity.llyt_loading.setVisibility(View.GONE);
        this.activity.myListview.onRefreshComplete();
    }

    @Override
    public void onFailure(String result) {
        // Failure repeats the success cleanup, so neither the loading view nor the spinner stays
        // up.
        com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils.showToast(this.activity.activity, this.activity.getResources().getString(R.string.network_error));
        this.activity.llyt_loading.setVisibility(View.GONE);
        this.activity.myListview.onRefreshComplete();
    }
}
