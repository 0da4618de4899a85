/*
 * Exit button handler for the logout dialog: it closes the dialog, finishes the main activity,
 * exits the app through ActivityStack, resets the stack's count to 0 and clears the image loader's
 * memory cache.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import com.prirara.cube.app.ActivityStack;
import com.nostra13.universalimageloader.core.ImageLoader;

class MainExitClickListener implements View.OnClickListener {
	final MainActivity activity;

	MainExitClickListener(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public void onClick(View v) {
		activity.logoutDialog.dismissDialog();
		activity.finish();
		ActivityStack.getInstance().exitApp(activity);
		ActivityStack.getInstance().count = 0;
		ImageLoader.getInstance().clearMemoryCache();
	}
}
