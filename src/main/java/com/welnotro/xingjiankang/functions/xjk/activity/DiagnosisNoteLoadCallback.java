/*
 * Handles the response to a diagnosis note page request. It parses the JSON into MyYizhenJiLu,
 * then replaces or extends the activity's case list and adapter. DiagnosisNoteRefreshListener's
 * firstLoad flag chooses between the two. Every success path ends the list's pull-to-refresh, and
 * so does failure.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.MyYizhenJiLu;
import com.welnotro.xingjiankang.functions.xjk.bean.MyYizhenJiLu.DatasourceEntity.CasesEntity;
import com.welnotro.xingjiankang.functions.xjk.adapter.MyYizhenCaseAdapter;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

import java.util.List;

class DiagnosisNoteLoadCallback implements ResultListener {
    final DiagnosisNoteActivity activity;

    DiagnosisNoteLoadCallback(DiagnosisNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json) {
        // A null body skips parsing but still reaches onRefreshComplete below.
        if (json != null) {
            try {
                MyYizhenJiLu info = new Gson().fromJson(json, MyYizhenJiLu.class);

                if (info != null) {
                    List<CasesEntity> cs = info.getDatasource().getCases();
                    // With firstLoad true (pull-down, page 1), the new list and a fresh adapter
                    // replace the old ones. Otherwise the page is appended, so 10 cases held plus
                    // 10 received gives 20.
                    if (activity.firstLoad) {
                        activity.cases = cs;

                        // When listview is null the cases are still stored, but no adapter is
                        // created.
                        if (activity.listview != null) {
                            activity.adapter = new MyYizhenCaseAdapter(activity.activity, cs);
                            activity.listview.setAdapter(activity.adapter);
                        }
                    } else {
                        activity.cases.addAll(info.getDatasource().getCases());
                        activity.adapter.setCases(activity.cases);
                    }
                }
            } catch (JsonSyntaxException e) {
                // A malformed body only shows a format-error toast; the list already shown is left
                // unchanged.
                ToastUtils.showToast(activity.activity, activity.getResources().getString(R.string.data_format_error));
            }
        }

        if (activity.listview != null) {
            activity.listview.onRefreshComplete();
        }
    }

    @Override
    public void onFailure(String error) {
        // A failed load still calls listview.onRefreshComplete() before showing the network error.
        if (activity.listview != null) {
            activity.listview.onRefreshComplete();
        }
        ToastUtils.showToast(activity.activity, activity.getResources().getString(R.string.network_error));
    }
}
