/*
 * Called once a released pull starts a refresh, with the view that refreshes.
 */
package com.prirara.cube.widget.pulltorefresh;

import android.view.View;

/**
 * Called when a pull in either direction is released past the threshold.
 */
public interface OnRefreshListener<V extends View> {

    void onRefresh(PullToRefreshBase<V> refreshView);
}
