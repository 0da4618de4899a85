/*
 * Builds its layout in code on each show call: an optional title, a content view and a row of two
 * equal-width buttons. These go into a Dialog with no window title, which is shown at once.
 * showDialog and buildDialog differ only in the content view they pass to show. Because show makes
 * new buttons each time, the public button fields always point at the latest dialog.
 */
package com.welnotro.xingjiankang.functions.xjk.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Two-button dialog. showDialog shows the title (if any) and message; buildDialog shows an input
 * box (editText) instead of the message. The caller sets the button texts and click listeners on
 * confirmButton and cancelButton after showing; dismissDialog closes it.
 */
public class ConfirmDialog {

	private final Context context;
	private final String title;
	private final String message;
	/**
	 * The dialog shown most recently. It is null until the first show, and a later show replaces
	 * it without dismissing it.
	 */
	private Dialog dialog;

	public Button confirmButton;
	public Button cancelButton;
	/**
	 * Set only by buildDialog; it stays null if only showDialog has been called.
	 */
	public EditText editText;

	public ConfirmDialog(Context context) {
		this(context, null, null);
	}

	public ConfirmDialog(Context context, String message) {
		this(context, null, message);
	}

	public ConfirmDialog(Context context, String title, String message) {
		this.context = context;
		this.title = title;
		this.message = message;
	}

	/** Shows the title and message with the two buttons. */
	public void showDialog() {
		TextView messageView = new TextView(context);
		messageView.setText(message);
		messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		messageView.setTextColor(Color.parseColor("#333333"));
		messageView.setGravity(Gravity.CENTER);
		show(messageView);
	}

	/** Shows an input box with the two buttons; the typed text is in editText. */
	public void buildDialog() {
		editText = new EditText(context);
		editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		show(editText);
	}

	public void dismissDialog() {
		// Does nothing before any show or once the dialog is closed; only the latest dialog is
		// dismissed.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	private void show(View content) {
		int padding = dp(16);
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);
		// 16dp on three sides and 8dp below the button row.
		root.setPadding(padding, padding, padding, padding / 2);

		// A null title, as from the one- and two-argument constructors, leaves out the title row.
		if (title != null) {
			TextView titleView = new TextView(context);
			titleView.setText(title);
			titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			titleView.setTextColor(Color.BLACK);
			titleView.setGravity(Gravity.CENTER);
			titleView.setPadding(0, 0, 0, padding / 2);
			root.addView(titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
		}
		LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// A 16dp margin separates the content from the buttons.
		contentParams.bottomMargin = padding;
		root.addView(content, contentParams);

		LinearLayout buttons = new LinearLayout(context);
		buttons.setOrientation(LinearLayout.HORIZONTAL);
		cancelButton = new Button(context);
		confirmButton = new Button(context);
		// Width 0 with weight 1 on both makes the two buttons split the row equally. Cancel is
		// added first, so it sits on the left in a left-to-right layout.
		LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.WRAP_CONTENT, 1);
		buttons.addView(cancelButton, buttonParams);
		buttons.addView(confirmButton, new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		dialog = new Dialog(context);
		// Must come before setContentView, because window features cannot be requested once
		// content is set.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(root);
		dialog.show();
	}

	private int dp(int value) {
		// Converts dp to pixels with the device density, truncating: 16dp at density 1.5 is 24 px,
		// and 5dp at density 1.5 is 7 px.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
				context.getResources().getDisplayMetrics());
	}
}
