/*
 * Handles the xUtils reply to a VIP question request. On success, orderId and consultingId from
 * the JSON datasource are sent to BuyServiceActivity along with the doctor name, username and type
 * "vip", and VIPActivity finishes. The progress dialog is dismissed on success and failure;
 * failure also shows a retry toast.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.ProgressDialog;
import android.content.Intent;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.prirara.cube.utils.logger.Logger;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

class VipOrderRequestCallback extends RequestCallBack<String> {
    final VIPActivity activity ;
    final ProgressDialog dialog ;

    VipOrderRequestCallback(VIPActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(ResponseInfo<String> request) {

        Logger.error(request.result);
        try {

            JSONObject result = new JSONObject(request.result);

            // optBoolean gives false for a missing or non-boolean success field, so such replies
            // leave the user on this screen with no message.
            if(result.optBoolean("success")){

                JSONObject datasource = result.optJSONObject("datasource");

                String orderId = datasource.optString("orderId");

                // optString returns a default string rather than null for an absent key.
                String consultingId = datasource.optString("consultingId");


                Intent intent = new Intent(activity.hostActivity, BuyServiceActivity.class);
                intent.putExtra("orderId",orderId);
                intent.putExtra("doctorName",activity.doctorName);
                // The consulting id travels under the extra name questionId.
                intent.putExtra("questionId",consultingId);
                intent.putExtra("username",activity.username);
                intent.putExtra("type","vip");
                activity.startActivity(intent);
                activity.finish();

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Also reached after a JSONException, since it is caught above, so the dialog never stays
        // open after a reply.
        dialog.dismiss();

    }

    @Override
    public void onFailure(HttpException error, String msg) {

        ToastUtils.showToast(activity.hostActivity,"提问失败,请重试");

        dialog.dismiss();
    }
}
