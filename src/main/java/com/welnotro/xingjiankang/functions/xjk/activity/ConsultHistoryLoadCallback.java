/*
 * Handles the consult history reply. A body starting with "{" is parsed into a Wrapper of
 * ConsultHistory items and shown through a new ConsultHistoryAdapter, and then the pull-to-refresh
 * is ended. Every use of myListView is guarded by a null check. Parse errors and network failures
 * each show a toast.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.ConsultHistoryAdapter;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class ConsultHistoryLoadCallback implements ResultListener {
    final ConsultHistoryActivity activity;

    ConsultHistoryLoadCallback(ConsultHistoryActivity consultHistoryActivity) {
        this.activity = consultHistoryActivity;
    }

    @Override
    public void onSuccess(String result) {
        try {
            if (result != null) {
                // Bodies not starting with "{", such as an array or empty text, are skipped
                // without a toast but still end the refresh.
                if (result.startsWith("{")) {
                    Wrapper wrapper = new Gson().fromJson(result, new ConsultHistoryWrapperType(this).getType());
                    if (this.activity.myListView != null) {
                        ConsultHistoryAdapter adapter = new ConsultHistoryAdapter(this.activity.activity, wrapper.getDatasource());
                        this.activity.myListView.setAdapter(adapter);
                    }
                }
            }
        } catch (JsonSyntaxException e) {
            ToastUtils.showToast(this.activity.activity, this.activity.getResources().getString(R.string.data_parse_error));
        }
        // Placed after the try, so the refresh also ends after a parse error.
        if (this.activity.myListView != null) {
            this.activity.myListView.onRefreshComplete();
        }
    }

    @Override
    public void onFailure(String result) {
        if (this.activity.myListView != null) {
            this.activity.myListView.onRefreshComplete();
        }
        ToastUtils.showToast(this.activity.activity, this.activity.getResources().getString(R.string.network_error));
    }
}
