/*
 * Loads a phone-consult detail, sets its status to 2 and passes it to
 * OrderPhoneConsultActivity.showDetail; JSON syntax errors and network failures show a toast.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.PhoneDetail;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class PhoneConsultCallback implements ResultListener {
    final OrderPhoneConsultActivity activity;

    PhoneConsultCallback(OrderPhoneConsultActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess(String txt) {
        try {
            // Text that does not start with "{" is dropped without any message, so it never
            // reaches Gson and the screen stays as it was.
            if (txt != null && txt.startsWith("{")) {
                PhoneDetail detail = new Gson().fromJson(txt, PhoneDetail.class);
                if (detail != null && detail.getDatasource() != null) {
                    PhoneDetail.DatasourceEntity cd =detail.getDatasource();
                    // The status is overwritten with 2 whatever the server sent, so showDetail
                    // always receives 2 from this path.
                    cd.setStatus(2);
                    activity.showDetail(cd);
                }
            }
        } catch (JsonSyntaxException e) {
            ToastUtils.showToast(activity.hostActivity, activity.getResources().getString(R.string.net_error));
        }
    }

    @Override
    public void onFailure(String msg) {

        ToastUtils.showToast(activity.hostActivity, activity.getResources().getString(R.string.network_unreachable));
    }
}
