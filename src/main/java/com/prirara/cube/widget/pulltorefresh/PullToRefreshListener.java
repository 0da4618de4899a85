/*
 * Receives released pulls from a PullToRefreshBase, one method per direction, each given the
 * pulled view.
 */
package com.prirara.cube.widget.pulltorefresh;

import android.view.View;

/**
 * Told which way the released pull went: down from the start, or up from the end.
 */
public interface PullToRefreshListener<V extends View> {

    void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

    void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
}
