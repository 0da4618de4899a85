/*
 * Switches the input bar background between the active and normal drawables as the watched view
 * gains or loses focus, so the bar reflects the input's focus state.
 */
package com.welnotro.xingjiankang.chat.activity;

import android.view.View;
import com.welnotro.xingjiankang.R;

class InputFocusBackgroundListener
        implements View.OnFocusChangeListener {
    final ChatActivity activity;

    InputFocusBackgroundListener(final ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            activity.edittext_layout.setBackgroundResource(R.drawable.hx_input_bar_bg_active);
            return;
        }
        activity.edittext_layout.setBackgroundResource(R.drawable.hx_input_bar_bg_normal);
    }
}
