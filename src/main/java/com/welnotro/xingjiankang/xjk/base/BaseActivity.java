/*
 * Base for swipe-to-close screens. onCreate sets the layout, binds views, registers the activity
 * with AppActivityManager, configures the swipe layout, then runs initView, afterInitView and
 * initData in that order. onDestroy unregisters the activity, and onResume and onPause report the
 * screen to Umeng analytics.
 */
package com.welnotro.xingjiankang.xjk.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.prirara.cube.app.AppActivityManager;
import com.prirara.cube.swipeback.SwipeBackActivity;
import com.prirara.cube.swipeback.SwipeBackLayout;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingjiankang.xjk.utils.AnimDisplayMode;
import com.welnotro.xingjiankang.xjk.utils.ActivityTransitionUtils;

/**
 * Activity 基类
 */
public abstract class BaseActivity extends SwipeBackActivity {

    protected LayoutInflater layoutInflater;
    private SwipeBackLayout swipeBackLayout;
    private View rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding needs the content view set on the previous line.
        ButterKnife.bind(this);
        // 注册到全局
        AppActivityManager.getInstance().register(this);
        // 初始化SwipeBackLayout
        swipeBackLayout = getSwipeBackLayout();
        // A fully transparent scrim, so no dim overlay is drawn behind the page while it is
        // swiped.
        swipeBackLayout.setScrimColor(0x00000000);
        swipeBackLayout.setEdgeTrackingEnabled(1);

        // 获取LayoutInflater
        layoutInflater = LayoutInflater.from(this);
        // 初始化控件
        initView();
        // An optional hook with an empty default; a subclass overrides it for work that needs
        // initView's results before data loading starts.
        afterInitView();
        // 获取数据
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Umeng calls come in pairs; onPause below closes the session this call opens.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate.
        super.onDestroy();
        // 从全局移除
        AppActivityManager.getInstance().unregister(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }


    protected abstract void initView();

    /**
     * Empty by default, so a subclass that does not override it behaves as if the step were
     * absent.
     */
    protected void afterInitView() {
    }

    protected abstract void initData();

    /***
     * 获取layout布局id
     */
    protected abstract int getLayoutId();


    @Override
    public void onBackPressed() {
        finish();
        ActivityTransitionUtils.finishWithTransition(this, AnimDisplayMode.PUSH_RIGHT);
    }
}
