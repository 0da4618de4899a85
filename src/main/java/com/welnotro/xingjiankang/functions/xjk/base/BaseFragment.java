/*
 * Fragment base that inflates getLayoutId() without a parent and binds ButterKnife fields to that
 * view. It runs initData and then initView, and unbinds in onDestroyView.
 */
package com.welnotro.xingjiankang.functions.xjk.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class  BaseFragment extends Fragment{
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		int layoutId = getLayoutId();
		// With a null root, the layout_ attributes of the layout's root element are not applied,
		// because no parent is given to resolve them.
		View view = inflater.inflate(layoutId,null);
		ButterKnife.bind(this,view);
		initData();
		initView();
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	/** 获取ContentView布局Id */
	protected abstract int getLayoutId();

	/** 初始化数据 */
	protected abstract void initData();

	/** 初始化控件 */
	protected abstract void initView();

}
