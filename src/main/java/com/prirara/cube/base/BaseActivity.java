/*
 * Abstract activity base that adds itself to ActivityStack in onCreate and removes itself in
 * onDestroy. It enables a left-edge swipe-back gesture, then passes getLayoutId to the subclass's
 * setContentLayout. Back presses go to scrollToFinishActivity instead of the default finish.
 */
package com.prirara.cube.base;

import android.os.Bundle;
import android.view.View;

import com.prirara.cube.app.ActivityStack;
import com.prirara.cube.swipeback.SwipeBackActivity;
import com.prirara.cube.swipeback.SwipeBackLayout;

public abstract class BaseActivity extends SwipeBackActivity{

    protected int layoutId;
    public SwipeBackLayout swipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(this);
        swipeBackLayout = getSwipeBackLayout();
        // Zero alpha, so no scrim is drawn behind the page while it is swiped.
        swipeBackLayout.setScrimColor(0x00000000);
        swipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
        // Passes 0 unless a subclass sets layoutId before calling super.onCreate or overrides
        // getLayoutId.
        setContentLayout(getLayoutId());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().removeActivity(this);
    }


    protected abstract void setContentLayout(int resId);



    protected int getLayoutId(){
        return layoutId;
    }

    protected abstract void initViews();

    protected abstract void initListeners();

    protected abstract void initData();

    public abstract void onClick(View v);

    protected abstract void loadData();

    @Override
    public void onBackPressed() {
        scrollToFinishActivity();
    }
}
