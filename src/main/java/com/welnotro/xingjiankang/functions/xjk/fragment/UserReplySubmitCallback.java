/*
 * Handles the server's answer to a posted reply. On success it adds a local copy of the reply to
 * the list, instead of reloading it, and clears the input. The new row uses the session user's
 * name, the input text and the current time.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.Message;
import com.welnotro.xingjiankang.functions.xjk.bean.UserReply;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;

class UserReplySubmitCallback implements ResultListener {

    final UserReplyFragment fragment;

    UserReplySubmitCallback(UserReplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        try {
            Message singeInfo = new Gson().fromJson(result, Message.class);
            // A false success flag or an empty body gives no feedback and keeps the typed text.
            if (singeInfo != null && singeInfo.getSuccess()) {
                UserReply reply = new UserReply();
                reply.setReplyName(UserSession.getInstance().getUser().getName());
                // The text must be read before the input is cleared a few lines below, or the row
                // would be blank.
                reply.setReplyContent(fragment.etReply.getText().toString());
                reply.setReplyCreateDate(System.currentTimeMillis());
                // Requires replies and replyAdapter set by UserReplyListCallback; the adapter is
                // refreshed with the grown list.
                fragment.replies.add(reply);
                fragment.replyAdapter.setReplies(fragment.replies);
                fragment.etReply.setText("");
                // Hides the soft keyboard after the reply is posted.
                UserReplyFragment.hideKeyboard(fragment.etReply);
            }
        } catch (JsonSyntaxException e) {
            ToastUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.parse_error));
        }
    }

    @Override
    public void onFailure(String error) {
        ToastUtils.showToast(fragment.context, fragment.getResources().getString(R.string.network_error));
    }
}
