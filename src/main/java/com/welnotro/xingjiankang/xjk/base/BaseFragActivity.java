/*
 * Same startup as BaseActivity, for screens that host fragments: set the layout, bind with
 * ButterKnife, register with AppActivityManager, set a transparent swipe scrim, then run initView
 * and then initData. It has no analytics calls and no afterInitView step, and it unregisters
 * itself in onDestroy.
 */
package com.welnotro.xingjiankang.xjk.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.prirara.cube.app.AppActivityManager;
import com.prirara.cube.swipeback.SwipeBackActivity;
import com.prirara.cube.swipeback.SwipeBackLayout;
import com.welnotro.xingjiankang.xjk.utils.AnimDisplayMode;
import com.welnotro.xingjiankang.xjk.utils.ActivityTransitionUtils;

/**
 * 基类, 此Activity中有Fragment
 */
public abstract class BaseFragActivity extends SwipeBackActivity {

    protected LayoutInflater layoutInflater;
    private SwipeBackLayout swipeBackLayout;
    private View rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding needs the content view set on the line above.
        ButterKnife.bind(this);
        // 注册到全局
        AppActivityManager.getInstance().register(this);
        //初始化SwipeBackLayout
        swipeBackLayout = getSwipeBackLayout();
        // A transparent scrim, so nothing dims behind the page during a swipe.
        swipeBackLayout.setScrimColor(0x00000000);
        swipeBackLayout.setEdgeTrackingEnabled(1);
        // 获取LayoutInflater
        layoutInflater = LayoutInflater.from(this);
        // 初始化控件
        initView();
        // 获取数据
        initData();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate.
        super.onDestroy();
        // 从全局移除
        AppActivityManager.getInstance().unregister(this);
    }

    /**
     * 初始化控件
     */
    protected abstract void initView();

    /***
     * 获取数据
     */
    protected abstract void initData();

    /***
     * 获取layout布局id
     */
    protected abstract int getLayoutId();

    @Override
    public void onBackPressed() {
        // Closes the screen and plays the push-right transition instead of the default exit.
        finish();
        ActivityTransitionUtils.finishWithTransition(this, AnimDisplayMode.PUSH_RIGHT);
    }
}
