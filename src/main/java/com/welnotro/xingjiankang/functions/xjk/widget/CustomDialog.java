/*
 * A Dialog subclass that only hands its context and theme resource to Dialog.
 */
package com.welnotro.xingjiankang.functions.xjk.widget;

import android.app.Dialog;
import android.content.Context;

public class CustomDialog extends Dialog{

    public CustomDialog(Context context,int theme) {
        super(context, theme);
    }
}
