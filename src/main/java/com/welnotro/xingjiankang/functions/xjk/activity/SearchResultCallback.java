/*
 * Loads pages of science results for SearchResultActivity. SearchResultRefreshListener sets
 * isFirstLoad and page before each request. Non-empty pages either start or extend scienceDetails.
 * A null or empty page shows a fixed end-of-list toast and leaves the list as it is. Every path
 * ends the refresh indicator and hides llyt_loading.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.ScienceDetailAdapter;
import com.welnotro.xingjiankang.functions.xjk.bean.ScienceDetail;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class SearchResultCallback implements ResultListener {
    final SearchResultActivity activity;

    SearchResultCallback(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json) {
        try {
            Wrapper<ScienceDetail> wrapper = new Gson().fromJson(json, new SearchResultTypeToken(this).getType());
            // A null datasource counts as empty. It shows the end-of-list toast and leaves the
            // list unchanged.
            if (wrapper.getDatasource() != null && wrapper.getDatasource().size() > 0) {
                // The first load builds the adapter around scienceDetails. Later pages add to that
                // list, which the adapter copies, so it is handed over again.
                if (activity.isFirstLoad || activity.adapter == null) {
                    activity.scienceDetails = wrapper.getDatasource();
                    activity.adapter = new ScienceDetailAdapter(activity.activity, activity.scienceDetails);
                    activity.myListview.setAdapter(activity.adapter);

                } else {
                    activity.scienceDetails.addAll(wrapper.getDatasource());
                    activity.adapter.setItems(activity.scienceDetails);
                }
            } else {
                ToastUtils.showToast(activity.activity, "没有更多了");
            }
        } catch (JsonSyntaxException e) {
            ToastUtils.showToast(activity.activity, activity.getResources().getString(R.string.data_parse_error));
            // A parse error undoes the pull-up's page++. For example, page 4 goes back to 3, so
            // the next pull-up asks for 4 again. Page 1 stays at 1.
            if (activity.page > 1) {
                activity.page--;
            }
        }

        // After the try/catch, so success, an empty page and a parse error all stop the indicator
        // and hide the loading layout.
        activity.myListview.onRefreshComplete();
        activity.llyt_loading.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String message) {
        // A network failure steps page back the same way a parse error does.
        if (activity.page > 1) {
            activity.page--;
        }
        activity.myListview.onRefreshComplete();
        activity.llyt_loading.setVisibility(View.GONE);
        ToastUtils.showToast(activity.activity, activity.getResources().getString(R.string.network_error));
    }

}
