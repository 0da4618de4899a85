package com.welnotro.xingjiankang.chat.activity;

import android.view.View;

/**
 * Swaps the input box background with focus, one drawable when focused and another when not.
 */
class InputFocusBackgroundListener
        implements View.OnFocusChangeListener {
    final ChatActivity activity;

    InputFocusBackgroundListener(final ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.edittext_layout.setBackgroundResource(2130837650);
            return;
        }
        activity.edittext_layout.setBackgroundResource(2130837651);
    }
}
