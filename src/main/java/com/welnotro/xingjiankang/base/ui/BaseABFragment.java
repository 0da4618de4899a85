/*
 * Fragment counterpart of the activity base: subclasses give a layout and override the hooks they
 * need. The view bindings last from onCreateView to onDestroyView.
 */
package com.welnotro.xingjiankang.base.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * onCreateView inflates getLayoutId, binds the views, then runs initData, initViews(View) (which
 * runs initViews()) and initLayoutParams. onPageShow runs each time the page comes
 * into view: on resume while not hidden, and when a hidden page is shown again.
 */
public abstract class BaseABFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(getLayoutId(), container, false);
		ButterKnife.bind(this, view);
		initData();
		initViews(view);
		initLayoutParams();
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (!isHidden()) {
			onPageShow();
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// The resumed check keeps a fragment whose screen is paused from firing here; onResume
		// covers that case later.
		if (!hidden && isResumed()) {
			onPageShow();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unbinds along with the view, because the fragment can outlive its view and later create
		// a new one.
		ButterKnife.unbind(this);
	}

	/** 获取ContentView布局Id */
	protected abstract int getLayoutId();

	/** 初始化数据 */
	protected void initData() {
	}

	/** 初始化控件 */
	protected void initViews(View rootView) {
		initViews();
	}

	/** 初始化控件 */
	protected void initViews() {
	}

	/** 设置控件尺寸 */
	protected void initLayoutParams() {
	}

	/** 页面显示 */
	protected void onPageShow() {
	}

	public void onClick(View v) {
	}
}
