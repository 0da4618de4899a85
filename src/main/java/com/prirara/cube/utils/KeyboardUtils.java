/*
 * Closes the soft keyboard through the InputMethodManager of the view's context.
 */
package com.prirara.cube.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    /**
     * Hides the soft keyboard shown for the window the view belongs to.
     */
    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flags 0 put no condition on hiding; the view only supplies the window token.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
