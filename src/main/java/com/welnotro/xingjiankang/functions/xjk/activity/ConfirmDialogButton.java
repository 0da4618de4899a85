/*
 * Lists confirm-dialog button choices, each pairing a label string resource with an enabled flag;
 * Continue and Confirm each come in enabled and disabled forms.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.welnotro.xingjiankang.R;

enum ConfirmDialogButton {
	Continue(R.string.bt_continue, true), ContinueDisabled(R.string.bt_continue, false), Confirm(R.string.confirm, true), ConfirmDisabled(R.string.confirm, false), Ok(android.R.string.ok, true);

	final int textResId;
	final boolean enabled;

	ConfirmDialogButton(int textResId, boolean enabled) {
		this.textResId = textResId;
		this.enabled = enabled;
	}
}
