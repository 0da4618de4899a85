/*
 * Parses the visiting-time response and stores its call-time entry on the activity, where the
 * calendar tap handler reads it to show each weekday's hours. A parse error or a server failure
 * shows a toast and leaves callTime as it was.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.VisitTime;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

 class VisitTimeCallback implements ResultListener {

     final SelectTimeCalendarActivity activity;

    VisitTimeCallback(final SelectTimeCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final String result) {
        try {
            if (result != null) {
                final Gson gson = new Gson();
                final VisitTime visitTime = gson.fromJson(result, VisitTime.class);
                if (visitTime != null) {
                    // Until this assignment runs, callTime keeps its earlier value, and while that
                    // value is null a tap on a date leaves the time text unchanged.
                    this.activity.callTime = visitTime.getDatasource().getCallTime();
                }
            }
        }
        catch (JsonSyntaxException e) {
            ToastUtils.showToast(this.activity.context, this.activity.getResources().getString(R.string.json_error));
        }
    }

    @Override
    public void onFailure(final String message) {
        ToastUtils.showToast(this.activity.context, this.activity.getResources().getString(R.string.server_error));
    }
}
