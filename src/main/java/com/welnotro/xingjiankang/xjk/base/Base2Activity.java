/*
 * Base for plain FragmentActivity screens. onCreate sets the layout from getLayoutId, binds views
 * with ButterKnife, then calls initView, initListener and initData in that order, so each hook can
 * rely on the ones before it. Back press closes the screen with a push-right transition.
 */
package com.welnotro.xingjiankang.xjk.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.welnotro.xingjiankang.xjk.utils.AnimDisplayMode;
import com.welnotro.xingjiankang.xjk.utils.ActivityTransitionUtils;

/**
 * Activity 顶层基类
 */
public abstract class Base2Activity extends FragmentActivity {

    protected LayoutInflater layoutInflater;
    private View rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before bind, because ButterKnife looks up views in the content view set here.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // 获取LayoutInflater
        layoutInflater = LayoutInflater.from(this);
        // 初始化控件
        initView();
        // Runs after initView so listeners can attach to the views it prepared.
        initListener();
        // 获取数据
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bindings made in onCreate.
        ButterKnife.unbind(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    protected abstract void initView();

    protected abstract void initData();

    /***
     * 获取layout布局id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化Listener
     */
    protected abstract void initListener();

    @Override
    public void onBackPressed() {
        finish();
        ActivityTransitionUtils.finishWithTransition(this, AnimDisplayMode.PUSH_RIGHT);
    }
}
