/*
 * Text watcher shared by two screens. The constructor used sets exactly one of the two activity
 * fields, and afterTextChanged branches on which one. After each edit it validates the trimmed
 * text and sets that screen's sendCodeButton enabled state and unpressed colour to match.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.prirara.cube.utils.PhoneValidator;
import com.prirara.cube.widget.shadow.UIButton;
import com.welnotro.xingjiankang.R;

/**
 * Phone field of UserRegisterActivity and UserForgetPsdActivity: the send-code button is enabled
 * (in the colour the countdown's finish listener restores) only while the field holds a valid
 * mobile number, and greyed out otherwise.
 */
class PhoneTextWatcher implements TextWatcher {
    /**
     * Exactly one of these is non-null. The else branch below relies on forgetPsdActivity being
     * set whenever registerActivity is null.
     */
    final UserRegisterActivity registerActivity;
    final UserForgetPsdActivity forgetPsdActivity;

    PhoneTextWatcher(UserRegisterActivity activity) {
        this.registerActivity = activity;
        this.forgetPsdActivity = null;
    }

    PhoneTextWatcher(UserForgetPsdActivity activity) {
        this.registerActivity = null;
        this.forgetPsdActivity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming lets surrounding spaces pass, so a valid number followed by a space still
        // enables the button.
        boolean valid = PhoneValidator.isMobileNumber(s.toString().trim());
        if (registerActivity != null) {
            update(registerActivity.sendCodeButton, valid,
                    registerActivity.getResources().getColor(valid ? R.color.color_white : R.color.button_gray));
        } else {
            // The invalid colour here is button_unpress, while the register screen uses
            // button_gray; both use color_white when the number is valid.
            update(forgetPsdActivity.sendCodeButton, valid,
                    forgetPsdActivity.getResources().getColor(valid ? R.color.color_white : R.color.button_unpress));
        }
    }

    /**
     * Enabled state and colour always follow the same valid flag, so they change together on every
     * edit.
     */
    private void update(UIButton button, boolean enabled, int color) {
        button.setEnabled(enabled);
        button.setUnpressedColor(color);
    }
}
