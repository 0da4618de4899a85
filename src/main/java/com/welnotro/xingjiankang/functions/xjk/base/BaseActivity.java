/*
 * Base for swipe-to-close activities. onCreate sets the layout, binds views, adds the activity to
 * the shared ActivityStack, makes the swipe scrim transparent and limits swipe tracking to the
 * left edge. It then calls initData, initListeners and initView in that order. onDestroy unbinds
 * the views and removes the activity from the stack. initListeners is optional and has an empty
 * default.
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

public abstract class BaseActivity extends SwipeBackActivity {

	private SwipeBackLayout swipeBackLayout;
	protected LayoutInflater inflater;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutId());
		ButterKnife.bind(this);
		// This add is paired with removeActivity in onDestroy.
		ActivityStack.getInstance().addActivity(this);
		swipeBackLayout = getSwipeBackLayout();
		// Fully transparent, so no scrim is drawn.
		swipeBackLayout.setScrimColor(Color.TRANSPARENT);
		swipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
		inflater = LayoutInflater.from(this);
		initData();
		// Listeners are set up before initView runs, the reverse of Base2Activity, so listener
		// code cannot rely on work done in initView.
		initListeners();
		initView();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ButterKnife.unbind(this);
		ActivityStack.getInstance().removeActivity(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	/** 获取ContentView布局Id */
	protected abstract int getLayoutId();

	/** 初始化控件 */
	protected abstract void initView();

	/** 初始化数据 */
	protected abstract void initData();

	/** 初始化监听器 */
	protected void initListeners() {
	};

	@Override
	public void onBackPressed() {
		finish();
		ActivityAnimUtils.applyTransition(this,
                AnimDisplayMode.PUSH_RIGHT);
	}

}
