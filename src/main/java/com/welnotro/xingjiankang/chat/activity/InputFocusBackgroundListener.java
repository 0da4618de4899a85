package com.welnotro.xingjiankang.chat.activity;

import android.view.View;

/**
 * Swaps the input box background with focus, one drawable when focused and another when not.
 */
class InputFocusBackgroundListener
        implements View.OnFocusChangeListener {
    final ChatActivity activity;

    InputFocusBackgroundListener(final ChatActivity paramChatActivity) {
        activity = paramChatActivity;
    }

    @Override
    public void onFocusChange(View paramView, boolean paramBoolean) {
        if (paramBoolean) {
            activity.edittext_layout.setBackgroundResource(2130837650);
            return;
        }
        activity.edittext_layout.setBackgroundResource(2130837651);
    }
}
