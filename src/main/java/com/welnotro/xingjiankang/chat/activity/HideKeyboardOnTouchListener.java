package com.welnotro.xingjiankang.chat.activity;

import android.view.MotionEvent;
import android.view.View;

import com.prirara.cube.utils.KeyboardUtils;

class HideKeyboardOnTouchListener implements View.OnTouchListener {
    final ChatActivity activity;

    HideKeyboardOnTouchListener(final ChatActivity paramChatActivity) {
        activity = paramChatActivity;
    }

    @Override
    public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        KeyboardUtils.hideSoftInput(activity.mEditTextContent);
        activity.llyt_more.setVisibility(View.GONE);
        // Returning false leaves the touch unconsumed, so the touched view still scrolls and
        // clicks as usual.
        return false;
    }
}
