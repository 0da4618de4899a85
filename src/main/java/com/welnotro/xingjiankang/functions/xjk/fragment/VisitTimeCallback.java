/*
 * Loads visit-time settings into the fragment. The parsed response and its call time are stored on
 * the fragment, the time views are redrawn when details exist, and the loading view is hidden.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.VisitTime;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class VisitTimeCallback implements ResultListener {
  final VisitTimeFragment fragment;

  VisitTimeCallback(com.welnotro.xingjiankang.functions.xjk.fragment.VisitTimeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(String result) {
    // With no loading view the response is dropped entirely, and visitTime and callTime stay
    // unchanged.
    if (fragment.llyt_loading == null)
        return;
    if (result != null) {
                try {
                    fragment.visitTime = new Gson().fromJson(result, VisitTime.class);
                    if (fragment.visitTime != null && fragment.visitTime.getDatasource() != null) {

                        // visitTime and callTime are replaced even when the redraw below is
                        // skipped.
                        fragment.callTime = fragment.visitTime.getDatasource().getCallTime();

                        // A missing or empty details list leaves the time views as they were.
                        if (fragment.callTime != null && fragment.callTime.getDetails() != null && fragment.callTime.getDetails().size() != 0)
                            fragment.refreshTimeViews();
                    }
                } catch (JsonSyntaxException e) {
                    ToastUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.load_data_failed));
                }
            }

            // This line is reached after a null result, a parse failure or a normal parse, so the
            // loading view is hidden on every path past the guard.
            fragment.llyt_loading.setVisibility(View.GONE);
  }

  @Override
  public void onFailure(String error) {
        if (fragment.llyt_loading == null)
            return;
        fragment.llyt_loading.setVisibility(View.GONE);
        ToastUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.network_error));
  }
}
