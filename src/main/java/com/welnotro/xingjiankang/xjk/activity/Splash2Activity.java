/*
 * Shows the second splash layout and, after 1000 ms on a Handler, runs Splash2DelayRunnable. The
 * other hooks are empty.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.os.Handler;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.base.ui.BaseABActivity;

public class Splash2Activity extends BaseABActivity {
	@Override
	protected int getLayoutId() {
		return R.layout.activity_splash2;
	}

	@Override
	protected void initView() {

	}

	@Override
	protected void initListener() {
		
	}

	@Override
	protected void initData() {
		new Handler().postDelayed(new Splash2DelayRunnable(this), 1000);
	}

	@Override
	protected void initOthers() {
	}
}
