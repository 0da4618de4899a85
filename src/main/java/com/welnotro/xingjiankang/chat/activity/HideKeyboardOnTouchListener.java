/*
 * Touch listener that hides the soft keyboard for mEditTextContent and collapses the llyt_more
 * panel. Returning false lets the touched view still handle the event.
 */
package com.welnotro.xingjiankang.chat.activity;

import android.view.MotionEvent;
import android.view.View;

import com.prirara.cube.utils.KeyboardUtils;

class HideKeyboardOnTouchListener implements View.OnTouchListener {
    final ChatActivity activity;

    HideKeyboardOnTouchListener(final ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        KeyboardUtils.hideSoftInput(activity.mEditTextContent);
        activity.llyt_more.setVisibility(View.GONE);
        return false;
    }
}
