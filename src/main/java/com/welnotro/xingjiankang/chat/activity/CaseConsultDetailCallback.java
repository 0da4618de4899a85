package com.welnotro.xingjiankang.chat.activity;

import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.sdk.helper.AppInstanceHolder;
import com.welnotro.xingjiankang.app.ChatSdkHelper;
import com.welnotro.xingjiankang.chat.model.HXUser;
import com.welnotro.xingjiankang.functions.xjk.bean.CaseConsultDetail;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

/**
 * Handles the consult-detail response: caches the chat peer's profile, sets the title and adds the
 * consult header to the list.
 */
class CaseConsultDetailCallback
        implements ResultListener {
    final ChatActivity activity;

    CaseConsultDetailCallback(final ChatActivity paramChatActivity) {
        activity = paramChatActivity;
    }

    @Override
    public void onFailure(final String paramString) {
        // The request failed outright; a toast is the only feedback and no header is added.
        ToastUtils.showToast(activity, activity.getResources().getString(2131165324));
    }

    @Override
    public void onSuccess(final String paramString) {
        try {
            // A null body is ignored silently, with no toast and no header.
            if (paramString != null) {
                final CaseConsultDetail localCaseConsultDetail = (CaseConsultDetail) new Gson().fromJson(paramString, CaseConsultDetail.class);
                // consultDetail is assigned here on success; ShowMorePopupReceiver reads doctor
                // and counsel ids from it later.
                if (localCaseConsultDetail.getSuccess()) {
                    activity.consultDetail = localCaseConsultDetail.getDatasource();
                    // The peer is the doctor when chatUserId matches the doctor username; doctor
                    // entries get avatarResId 2, member entries 1.
                    if (activity.chatUserId.equals(activity.consultDetail.getDoctorUsername())) {
                        final HXUser localHXUser2 = new HXUser();
                        localHXUser2.setNick(activity.consultDetail.getDoctorName());
                        localHXUser2.setAvatarResId(2);
                        localHXUser2.setRemark("");
                        localHXUser2.setAlias(activity.consultDetail.getDoctorId());
                        localHXUser2.setAvatar(activity.consultDetail.getDoctorHead());
                        localHXUser2.setUsername(activity.consultDetail.getDoctorUsername());
                        ((ChatSdkHelper) AppInstanceHolder.getInstance()).cacheUser(localHXUser2);
                        activity.tvTitle.setText(activity.consultDetail.getDoctorName());
                    } else {
                        final HXUser localHXUser1 = new HXUser();
                        localHXUser1.setNick(activity.consultDetail.getName());
                        localHXUser1.setAvatarResId(1);
                        localHXUser1.setRemark("");
                        localHXUser1.setAlias(activity.consultDetail.getMemberId());
                        localHXUser1.setAvatar(activity.consultDetail.getAvatar());
                        localHXUser1.setUsername(activity.consultDetail.getUsername());
                        ((ChatSdkHelper) AppInstanceHolder.getInstance()).cacheUser(localHXUser1);
                        activity.tvTitle.setText(activity.consultDetail.getName());
                    }
                    // Each successful response inflates and adds a new header view.
                    activity.consultHeaderView = LayoutInflater.from(activity).inflate(2130968636, null);
                    activity.listView.addHeaderView(activity.consultHeaderView);
                    activity.fillConsultHeader(activity.consultDetail);
                }
            }
        } catch (final JsonSyntaxException localJsonSyntaxException) {
            // Only malformed JSON is caught here; other exceptions propagate.
            ToastUtils.showToast(activity, activity.getResources().getString(2131165352));
        }
    }
}
