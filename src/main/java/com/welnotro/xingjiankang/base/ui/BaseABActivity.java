/*
 * Subclasses supply a layout id and fill in the hooks they need. onCreate calls each hook once, in
 * a fixed sequence, and onDestroy releases the view bindings.
 */
package com.welnotro.xingjiankang.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.prirara.cube.swipeback.SwipeBackActivity;
import com.prirara.cube.swipeback.SwipeBackLayout;

/**
 * AppCompat base with swipe-back from the left edge (subclasses may set a Toolbar as their action
 * bar). onCreate sets the layout of getLayoutId, binds the views, then runs the hooks in this
 * order: initView, initViews, initData, loadChatData, initListeners, loadData, startDelayedEnter.
 * initVariables runs before the layout is set. Every hook is empty here, so subclasses override
 * only what they need.
 */
public abstract class BaseABActivity extends SwipeBackActivity {

	protected Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before any hook runs, so every hook, initVariables included, can use it.
		context = this;
		// Runs before getLayoutId is read, so a subclass may choose its layout from values set
		// here.
		initVariables();
		setContentView(getLayoutId());
		// Binding must follow setContentView so the bound views already exist.
		ButterKnife.bind(this);
		initView();
		initViews();
		initData();
		loadChatData();
		initListeners();
		loadData();
		startDelayedEnter();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the view fields that bind filled in when the screen was created.
		ButterKnife.unbind(this);
	}

	/** 获取ContentView布局Id */
	protected abstract int getLayoutId();

	/** 初始化变量 */
	protected void initVariables() {
	}

	/** 初始化控件 */
	protected void initView() {
	}

	/** 初始化控件 */
	protected void initViews() {
	}

	/** 初始化数据 */
	protected void initData() {
	}

	/** 加载聊天数据 */
	protected void loadChatData() {
	}

	/** 初始化监听器 */
	protected void initListeners() {
	}

	/** 加载数据 */
	protected void loadData() {
	}

	/** 延时进入下一页 */
	protected void startDelayedEnter() {
	}

	/** Turns the swipe-back gesture on or off. */
	protected void setFeatureEnabled(boolean enabled) {
		// Edge flag 0 tracks no edge, which turns the gesture off; true restores the left edge
		// only.
		getSwipeBackLayout().setEdgeTrackingEnabled(enabled ? SwipeBackLayout.EDGE_LEFT : 0);
	}

	public void onClick(View v) {
	}
}
