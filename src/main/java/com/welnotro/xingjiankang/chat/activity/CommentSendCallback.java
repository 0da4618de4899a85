/*
 * A network failure shows the shared network-error string. A reply is parsed with Gson as a
 * Message, and only a true success flag shows the confirmation toast; a reply that is not valid
 * JSON for Message shows the parse-error string.
 */
package com.welnotro.xingjiankang.chat.activity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.Message;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

/**
 * Result of the comment ChatMorePopup sends: a toast when the reply reports success.
 */
class CommentSendCallback
        implements ResultListener {
    final ChatMorePopup popup;

    CommentSendCallback(final ChatMorePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onFailure(final String error) {
        ToastUtils.showToast(popup.context, popup.context.getResources().getString(R.string.network_error));
    }

    @Override
    public void onSuccess(final String result) {
        try {
            // A reply whose success flag is false shows nothing at all.
            if (new Gson().fromJson(result, Message.class).getSuccess()) {
                ToastUtils.showToast(popup.context, "评论成功");
            }
        } catch (final JsonSyntaxException e) {
            ToastUtils.showToast(popup.context, popup.context.getResources().getString(R.string.data_parse_error));
        }
    }
}
