/*
 * Turns two message codes into hospital page loads: 100 restarts at page 1, and 200 moves on to
 * the next page. loadingFlag picks the source, a city search when set and the nearby list
 * otherwise. firstLoad is set before each load so the response handling can see it. Any other code
 * does nothing.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.os.Handler;
import android.os.Message;

class NearbyHospitalHandler extends Handler {

    final NearbyHospitalActivity activity;

    NearbyHospitalHandler(NearbyHospitalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 100) {
            //刷新数据
            activity.firstLoad = true;
            activity.page = 1;
            if (!activity.loadingFlag) {
                activity.loadNearbyHospitals(activity.page);
            } else {
                activity.searchHospitalsByCity(activity.page);
            }
        } else if (msg.what == 200) {
            //加载更多数据
            activity.firstLoad = false;
            activity.page++;
            if (!activity.loadingFlag) {
                activity.loadNearbyHospitals(activity.page);
            } else {
                activity.searchHospitalsByCity(activity.page);
            }
        }
    }
}
