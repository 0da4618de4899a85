/*
 * Builds a two-option dialog in code once, in the constructor, and reuses it on every show. show
 * records the row position from the tapped view's tag, and each option's click forwards that
 * position and the option's id to the listener. Tapping an option does not itself close the
 * dialog.
 */
package com.welnotro.xingjiankang.functions.xjk.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnotro.xingjiankang.R;

/**
 * Option menu for one list row: "删除" (id R.id.item_one) and "取消" (no id). show(View) opens it
 * for the row whose position is the view's Integer tag; a tap on an option goes to the listener,
 * which closes the dialog with dismissDialog.
 */
public class OptionDialog {

	private final Activity activity;
	private final OnItemOptionListener listener;
	private final Dialog dialog;
	/**
	 * Written by each show and read by the click handlers, so a tap reports the row of the most
	 * recent show.
	 */
	private int position;

	public OptionDialog(Activity activity, OnItemOptionListener listener) {
		this.activity = activity;
		this.listener = listener;
		LinearLayout root = new LinearLayout(activity);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);
		root.addView(createOption("删除", R.id.item_one));
		root.addView(createOption("取消", View.NO_ID));
		dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(root);
	}

	private TextView createOption(String text, final int id) {
		TextView option = new TextView(activity);
		option.setId(id);
		option.setText(text);
		option.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		option.setTextColor(Color.parseColor("#333333"));
		option.setGravity(Gravity.CENTER);
		// 14 dp converted to pixels for this screen; horizontal padding is twice that.
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
				activity.getResources().getDisplayMetrics());
		option.setPadding(padding * 2, padding, padding * 2, padding);
		option.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// id is the one given to createOption, View.NO_ID for the second option, so the
				// listener tells the options apart by it.
				listener.onItemOptionSelected(OptionDialog.this, position, id);
			}
		});
		return option;
	}

	public void setCancelable(boolean cancelable) {
		dialog.setCancelable(cancelable);
	}

	/** Opens the options for the row whose position is the view's tag. */
	public void show(View view) {
		// The view must carry an Integer tag; a missing tag unboxes null and throws
		// NullPointerException, and any other type throws ClassCastException.
		position = (Integer) view.getTag();
		dialog.show();
	}

	public void dismissDialog() {
		// Does nothing when the dialog isn't showing.
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
