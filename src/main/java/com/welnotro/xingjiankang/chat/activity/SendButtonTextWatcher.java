package com.welnotro.xingjiankang.chat.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class SendButtonTextWatcher implements TextWatcher {
    final ChatActivity activity;

    SendButtonTextWatcher(final ChatActivity paramChatActivity) {
        activity = paramChatActivity;
    }

    @Override
    public void afterTextChanged(Editable paramEditable) {
    }

    @Override
    public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
    }

    @Override
    public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
        // Exactly one of btn_more and btnSend is visible: send when there is text, more when
        // empty. 8 is View.GONE, 0 View.VISIBLE.
        if (!TextUtils.isEmpty(paramCharSequence)) {
            activity.btn_more.setVisibility(8);
            activity.btnSend.setVisibility(0);
            return;
        }
        activity.btn_more.setVisibility(0);
        activity.btnSend.setVisibility(8);
    }
}
