/*
 * Gives FragmentActivity subclasses a fixed start-up order. onCreate sets the layout from
 * getLayoutId, binds ButterKnife fields, creates the shared inflater, then calls initData,
 * initView and initListeners in that order. onDestroy unbinds the views, and a back press finishes
 * the activity with a push-right transition.
 */
package com.welnotro.xingjiankang.functions.xjk.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;

import butterknife.ButterKnife;

import com.welnotro.xingjiankang.functions.xjk.utils.ActivityAnimUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.AnimDisplayMode;

public abstract class Base2Activity extends FragmentActivity {
	protected LayoutInflater inflater;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutId());
		// Binding must come after setContentView, because the fields are looked up in the layout
		// that was just set.
		ButterKnife.bind(this);
		inflater = LayoutInflater.from(this);
		initData();
		initView();
		initListeners();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ButterKnife.unbind(this);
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
	protected abstract void initListeners();

	@Override
	public void onBackPressed() {
		// The activity is finished first and the transition is applied afterwards.
		finish();
		ActivityAnimUtils.applyTransition(this,
                AnimDisplayMode.PUSH_RIGHT);
	}

}
