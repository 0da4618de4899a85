/*
 * Same swipe-back setup as BaseActivity, but with no initListeners hook. onCreate sets the layout,
 * binds views, adds the activity to ActivityStack and sets up left-edge swiping with a transparent
 * scrim. It then runs initData and then initView. onDestroy unbinds the views and removes the
 * activity from the stack.
 */
package com.welnotro.xingjiankang.functions.xjk.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;

import butterknife.ButterKnife;

import com.prirara.cube.app.ActivityStack;
import com.prirara.cube.swipeback.SwipeBackActivity;
import com.prirara.cube.swipeback.SwipeBackLayout;
import com.welnotro.xingjiankang.functions.xjk.utils.ActivityAnimUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.AnimDisplayMode;

public abstract class BaseFragActivity extends SwipeBackActivity {

	private SwipeBackLayout swipeBackLayout;
	protected LayoutInflater inflater;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutId());

		ButterKnife.bind(this);

		ActivityStack.getInstance().addActivity(this);

		swipeBackLayout = getSwipeBackLayout();
		swipeBackLayout.setScrimColor(Color.TRANSPARENT);
		// Only swipes that start at the left edge are tracked.
		swipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);

		inflater = LayoutInflater.from(this);
		initData();
		initView();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ButterKnife.unbind(this);
		// This removal pairs with addActivity in onCreate.
		ActivityStack.getInstance().removeActivity(this);
	}

	/** 获取ContentView布局Id */
	protected abstract int getLayoutId();

	/** 初始化控件 */
	protected abstract void initView();

	/** 初始化数据 */
	protected abstract void initData();

	@Override
	public void onBackPressed() {
		finish();
		ActivityAnimUtils.applyTransition(this,
                AnimDisplayMode.PUSH_RIGHT);
	}

}
