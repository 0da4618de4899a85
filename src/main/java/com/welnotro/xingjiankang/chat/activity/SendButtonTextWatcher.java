/*
 * Toggles the send and more buttons on every text change of the watched input. The before and
 * after callbacks do nothing.
 */
package com.welnotro.xingjiankang.chat.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class SendButtonTextWatcher implements TextWatcher {
    final ChatActivity activity;

    SendButtonTextWatcher(final ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Exactly one of btn_more and btnSend is visible: send when there is text, more when
        // empty.
        if (!TextUtils.isEmpty(s)) {
            activity.btn_more.setVisibility(View.GONE);
            activity.btnSend.setVisibility(View.VISIBLE);
            return;
        }
        activity.btn_more.setVisibility(View.VISIBLE);
        activity.btnSend.setVisibility(View.GONE);
    }
}
