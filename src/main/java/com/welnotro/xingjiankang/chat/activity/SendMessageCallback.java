/*
 * Handles the server reply to a send request. On a true success flag it shows a toast, sends the
 * VIP command and opens MyPatientActivity. It then finishes the chat screen and clears the local
 * conversation with chatUserId. A false flag or a network failure does nothing, and malformed JSON
 * shows a parse-error toast.
 */
package com.welnotro.xingjiankang.chat.activity;

import android.content.Intent;

import com.easemob.chat.EMChatManager;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.activity.MyPatientActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.Message;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

class SendMessageCallback
        implements ResultListener {
    final ChatActivity activity;

    SendMessageCallback(final ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(final String error) {
    }

    @Override
    public void onSuccess(final String result) {
        try {
            if (new Gson().fromJson(result, Message.class).getSuccess()) {
                ToastUtils.showToast(activity, "发送成功");
                activity.sendDoctorVipCmd();
                final Intent intent = new Intent(activity, MyPatientActivity.class);
                activity.startActivity(intent);
                activity.finish();
                // finish() only schedules closing, so chatUserId is still readable when the
                // conversation is cleared here.
                EMChatManager.getInstance().clearConversation(activity.chatUserId);
            }
            return;
        } catch (final JsonSyntaxException e) {
            ToastUtils.showToast(activity, activity.getResources().getString(R.string.data_parse_error));
        }
    }
}
