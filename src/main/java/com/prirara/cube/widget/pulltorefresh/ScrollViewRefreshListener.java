/*
 * Lets the listener of a start-only view implement just onPullDownToRefresh, because the default
 * onPullUpToRefresh ignores the call.
 */
package com.prirara.cube.widget.pulltorefresh;

import android.view.View;

/**
 * PullToRefreshListener for views pulled from the start only (Mode.PULL_FROM_START): a pull up
 * is never reported, so it does nothing by default.
 */
public interface ScrollViewRefreshListener<V extends View> extends PullToRefreshListener<V> {

    @Override
    default void onPullUpToRefresh(PullToRefreshBase<V> refreshView) {
    }
}
