/*
 * Lists error dialog button choices as a label resource plus an enabled flag. Cancel and Retry
 * come in enabled and disabled forms, and Gone carries -1 instead of a resource and is disabled.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.welnotro.xingjiankang.R;

/**
 * 错误对话框按钮。
 */
enum ErrorDialogButton {
	Cancel(android.R.string.cancel, true),
	CancelDisabled(android.R.string.cancel, false),
	Retry(R.string.retry, true),
	RetryDisabled(R.string.retry, false),
	Gone(-1, false);

	final int textResId;
	final boolean enabled;

	ErrorDialogButton(int textResId, boolean enabled) {
		this.textResId = textResId;
		this.enabled = enabled;
	}
}
