/*
 * Registers each activity with the shared ActivityStack for as long as it lives, and sets up
 * left-edge swipe-back without a scrim. onCreate adds the activity and onDestroy removes it, so
 * subclasses must call through to both super methods or the stack keeps stale entries.
 */
package com.welnotro.xingjiankang.functions.xjk.base;

import android.graphics.Color;
import android.os.Bundle;

import com.prirara.cube.app.ActivityStack;
import com.prirara.cube.swipeback.SwipeBackActivity;
import com.prirara.cube.swipeback.SwipeBackLayout;

/**
 * Swipe-back base that leaves the layout to its subclasses: each one sets its own content view
 * and calls the hooks it overrides from its onCreate. The hooks are empty here except initViews
 * and initData, which every subclass provides.
 */
public abstract class Base3Activity extends SwipeBackActivity {

	/**
	 * Taken from getSwipeBackLayout in onCreate and null before then.
	 */
	private SwipeBackLayout swipeBackLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Paired with removeActivity in onDestroy.
		ActivityStack.getInstance().addActivity(this);
		swipeBackLayout = getSwipeBackLayout();
		// Fully transparent, so no scrim is drawn.
		swipeBackLayout.setScrimColor(Color.TRANSPARENT);
		// Only a drag that starts at the left edge begins the swipe-back gesture.
		swipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removed after super.onDestroy, so the activity stays listed until the base teardown has
		// run.
		ActivityStack.getInstance().removeActivity(this);
	}

	/** 初始化选项 */
	protected void initOptions() {
	}

	/** 初始化倒计时 */
	protected void initCountdown() {
	}

	/** 初始化数据 */
	protected abstract void initData();

	/** 初始化控件 */
	protected abstract void initViews();

	/** 设置控件状态 */
	protected void setupViewState() {
	}

	/** 设置文字 */
	protected void bindText() {
	}

	/** 初始化监听器 */
	protected void initListeners() {
	}

	/** 设置监听器 */
	protected void setListeners() {
	}

	/** 绑定监听器 */
	protected void bindListeners() {
	}
}
