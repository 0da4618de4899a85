/*
 * Collects a title, a message, button texts and click callbacks through chained setters, then
 * create() inflates one layout into a themed CustomDialog and fills it from those fields. Every
 * setter returns the builder so calls can be chained. create reads the fields only when it runs,
 * so setters called afterwards do not change a dialog already built. Button taps reach the
 * callbacks through PositiveClickListener and NegativeClickListener, which read this builder's
 * listener fields at click time, so replacing a listener later still affects a built dialog.
 */
package com.welnotro.xingjiankang.functions.xjk.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnotro.xingjiankang.R;

public class DialogBuilder {
    private Context context;

    private String positiveText, negativeText;
    private String title, message;
    /**
     * Defaults to true and is passed to setCanceledOnTouchOutside by create.
     */
    private boolean cancelable = true;
    /**
     * When no message is set, create clears the dialog_rl container and puts this view in its
     * place.
     */
    private View customView;


    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public DialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setPositiveButton(int strId,
                                           DialogInterface.OnClickListener listener) {
        // The string resource is resolved now, so the text follows the context's locale at the
        // time of this call.
        this.positiveText = (String) context.getText(strId);
        // PositiveClickListener invokes this callback with BUTTON_POSITIVE when the button is
        // tapped.
        this.positiveListener = listener;
        return this;
    }

    public DialogBuilder setPositiveButton(String message, DialogInterface.OnClickListener accountsChangedPositiveListener) {
        this.positiveText = message;
        this.positiveListener = accountsChangedPositiveListener;
        return this;
    }

    public DialogBuilder setNegativeButton(int strId,
                                           DialogInterface.OnClickListener listener) {
        // Resolved now, like the positive text; PositiveClickListener's counterpart later calls
        // the stored callback with BUTTON_NEGATIVE.
        this.negativeText = (String) context.getText(strId);
        this.negativeListener = listener;
        return this;
    }

    public DialogBuilder setNegativeButton(String message, DialogInterface.OnClickListener accountsChangedNegativeListener) {
        this.negativeText = message;
        this.negativeListener = accountsChangedNegativeListener;
        return this;
    }

    /**
     * Package-private so the click listener classes can read them when a button is pressed.
     */
    DialogInterface.OnClickListener positiveListener, negativeListener;

    /**
     * Builds a new dialog from the current fields on every call. A button with no text is hidden,
     * and a button with text but no listener is shown without a click handler. The message takes
     * precedence over a custom view.
     */
    public CustomDialog create() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // instantiate the dialog with the custom Theme
        final CustomDialog dialog = new CustomDialog(context,
                R.style.Dialog_NoTitle);
        // Inflated with a null parent, so the root's own layout attributes are ignored; its size
        // comes from the params given just below.
        View layout = inflater.inflate(R.layout.dialog_fragment_layout, null);
        dialog.addContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ((TextView) layout.findViewById(R.id.dialog_title)).setText(title);
        // set the confirm button
        if (positiveText != null) {
            ((Button) layout.findViewById(R.id.positive_button))
                    .setText(positiveText);
            // Without a listener the button still shows its text, but nothing here reacts to a
            // tap.
            if (positiveListener != null) {
                ((Button) layout.findViewById(R.id.positive_button))
                        .setOnClickListener(new PositiveClickListener(this,dialog));
            }
        } else {
            // if no confirm button just set the visibility to GONE
            layout.findViewById(R.id.positive_button).setVisibility(
                    View.GONE);
        }
        // set the cancel button
        if (negativeText != null) {
            ((Button) layout.findViewById(R.id.negative_button))
                    .setText(negativeText);
            if (negativeListener != null) {
                ((Button) layout.findViewById(R.id.negative_button))
                        .setOnClickListener(
                                new NegativeClickListener(this,dialog));
                }
        } else {
            // if no cancel button just set the visibility to GONE
            layout.findViewById(R.id.negative_button).setVisibility(
                    View.GONE);
        }
        // set the content message
        if (message != null) {
            ((TextView) layout.findViewById(R.id.dialog_content))
                    .setText(message);
        } else if (customView != null) {

            ((LinearLayout) layout.findViewById(R.id.dialog_rl))
                    .removeAllViews();

            ((LinearLayout) layout.findViewById(R.id.dialog_rl)).addView(
                    customView, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // The window is made 90% as wide as the default display, for example 972 pixels on a
        // 1080-pixel-wide display.
        Display dm = dialog.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (dm.getWidth() * 0.9);
        dialog.getWindow().setAttributes(p);
        // This governs only touches outside the window; cancelling with the back key keeps the
        // Dialog default.
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setContentView(layout);
        return dialog;
    }


}
