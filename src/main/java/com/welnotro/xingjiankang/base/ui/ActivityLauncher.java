/*
 * Builds an explicit Intent for cls, copies the extras onto it and starts it from the given
 * context. One shared instance serves all callers.
 */
package com.welnotro.xingjiankang.base.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts a screen with a bundle of extras. startActivityForResult needs an Activity as context;
 * the result comes back to it under the given request code.
 */
public class ActivityLauncher {

	private static final ActivityLauncher INSTANCE = new ActivityLauncher();

	public static ActivityLauncher getInstance() {
		return INSTANCE;
	}

	public void startActivity(Context context, Class<?> cls, Bundle extras) {
		Intent intent = new Intent(context, cls);
		intent.putExtras(extras);
		context.startActivity(intent);
	}

	/**
	 * context must be an Activity: the cast throws ClassCastException for any other Context.
	 */
	public void startActivityForResult(Context context, Class<?> cls, Bundle extras, int requestCode) {
		Intent intent = new Intent(context, cls);
		intent.putExtras(extras);
		((Activity) context).startActivityForResult(intent, requestCode);
	}
}
