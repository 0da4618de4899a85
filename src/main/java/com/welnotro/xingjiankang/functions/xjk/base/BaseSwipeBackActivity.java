/*
 * Extends Base3Activity with Umeng analytics and push start-up in onCreate, and session timing in
 * onResume and onPause. It has two exit paths: the back key finishes the activity with a zoom
 * transition, while onBackPressed scrolls the activity away.
 */
package com.welnotro.xingjiankang.functions.xjk.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.welnotro.xingjiankang.R;

public abstract class BaseSwipeBackActivity extends Base3Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 友盟
		MobclickAgent.updateOnlineConfig(this);
		PushAgent.getInstance(this).onAppStart();
	}

	/**
	 * Empty click handler that subclasses can override.
	 */
	public void onClick(View view) {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
			// Returning true marks the back key press as handled here.
			return true;
		}
		// Other key codes go on to the default handling.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onBackPressed() {
		scrollToFinishActivity();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 统计时长
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// 统计时长
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
}
