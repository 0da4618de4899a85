/*
 * Handles the reply to a case-consultation detail request for ChatActivity. It parses the JSON
 * into CaseConsultDetail, stores the data source on the activity, and builds an HXUser for
 * whichever side the chat partner is. That user is cached through ChatSdkHelper and its name
 * becomes the title. A consult header is then inflated, added to the list and filled. A network
 * failure or malformed JSON shows a toast instead.
 */
package com.welnotro.xingjiankang.chat.activity;

import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.sdk.helper.AppInstanceHolder;
import com.welnotro.xingjiankang.app.ChatSdkHelper;
import com.welnotro.xingjiankang.chat.model.HXUser;
import com.welnotro.xingjiankang.functions.xjk.bean.CaseConsultDetail;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class CaseConsultDetailCallback
        implements ResultListener {
    final ChatActivity activity;

    CaseConsultDetailCallback(final ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(final String error) {
        ToastUtils.showToast(activity, activity.getResources().getString(R.string.network_error));
    }

    @Override
    public void onSuccess(final String result) {
        try {
            if (result != null) {
                // Malformed JSON makes Gson throw JsonSyntaxException, caught below. A false
                // success flag leaves the activity untouched.
                final CaseConsultDetail detail = new Gson().fromJson(result, CaseConsultDetail.class);
                if (detail.getSuccess()) {
                    activity.consultDetail = detail.getDatasource();
                    // The partner is the doctor only when chatUserId equals the doctor's username;
                    // any other value takes the patient fields. For example, chatUserId "d1" with
                    // doctor username "d1" takes the doctor branch and titles the screen with the
                    // doctor's name.
                    if (activity.chatUserId.equals(activity.consultDetail.getDoctorUsername())) {
                        final HXUser doctorUser = new HXUser();
                        doctorUser.setNick(activity.consultDetail.getDoctorName());
                        doctorUser.setAvatarResId(2);
                        doctorUser.setRemark("");
                        doctorUser.setAlias(activity.consultDetail.getDoctorId());
                        doctorUser.setAvatar(activity.consultDetail.getDoctorHead());
                        doctorUser.setUsername(activity.consultDetail.getDoctorUsername());
                        ((ChatSdkHelper) AppInstanceHolder.getInstance()).cacheUser(doctorUser);
                        activity.tvTitle.setText(activity.consultDetail.getDoctorName());
                    } else {
                        final HXUser patientUser = new HXUser();
                        patientUser.setNick(activity.consultDetail.getName());
                        patientUser.setAvatarResId(1);
                        patientUser.setRemark("");
                        patientUser.setAlias(activity.consultDetail.getMemberId());
                        patientUser.setAvatar(activity.consultDetail.getAvatar());
                        patientUser.setUsername(activity.consultDetail.getUsername());
                        ((ChatSdkHelper) AppInstanceHolder.getInstance()).cacheUser(patientUser);
                        activity.tvTitle.setText(activity.consultDetail.getName());
                    }
                    // The header is inflated with no parent because the ListView attaches it next.
                    // addHeaderView runs on each successful reply that reaches this point.
                    activity.consultHeaderView = LayoutInflater.from(activity).inflate(R.layout.hx_chat_xjk_case_consult_head, null);
                    activity.listView.addHeaderView(activity.consultHeaderView);
                    activity.fillConsultHeader(activity.consultDetail);
                }
            }
        } catch (final JsonSyntaxException e) {
            ToastUtils.showToast(activity, activity.getResources().getString(R.string.data_parse_error));
        }
    }
}
