/*
 * Parses the settlement details response into a Wrapper of SettleAccount and builds a fresh
 * adapter from its data source for the refreshable list. Success, a parse error and a server
 * failure all end by hiding the loading view and completing the refresh, and the two error paths
 * also show a toast. A null response or null wrapper keeps the existing adapter.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.SettleAccountAdapter;
import com.welnotro.xingjiankang.functions.xjk.bean.SettleAccount;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

 class SettleAccountsCallback implements ResultListener {

     final SettleAccountsDetailsActivity activity;
    SettleAccountsCallback(SettleAccountsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String values) {
        try {
            if (values != null) {
                final Gson gson = new Gson();
                final Wrapper<SettleAccount> wrapper = (Wrapper<SettleAccount>)gson.fromJson(values, new SettleAccountTypeToken(this).getType());
                if (wrapper != null) {
                    // A new adapter replaces the old one on each success, so the list shows only
                    // this response's rows and does not add to earlier ones.
                    this.activity.adapter = new SettleAccountAdapter(this.activity.activity, wrapper.getDatasource());
                    this.activity.myListview.setAdapter(this.activity.adapter);
                }
            }
        }
        catch (JsonSyntaxException e) {
            ToastUtils.showToast(this.activity.activity, this.activity.getResources().getString(R.string.json_error));
        }
        // This runs after both success and a parse error, since it sits outside the try. Both
        // paths hide loading and end the refresh.
        this.activity.llyt_loading.setVisibility(View.GONE);
        this.activity.myListview.onRefreshComplete();
    }

    @Override
    public void onFailure(final String message) {
        // A failure repeats the tail of onSuccess, so a failed request also ends the refresh.
        ToastUtils.showToast(this.activity.activity, this.activity.getResources().getString(R.string.server_error));
        this.activity.llyt_loading.setVisibility(View.GONE);
        this.activity.myListview.onRefreshComplete();
    }
}
