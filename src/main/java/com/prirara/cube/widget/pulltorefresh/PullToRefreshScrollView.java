/*
 * Wraps a platform ScrollView in PullToRefreshBase. The base asks createRefreshableView for the
 * inner view, then uses the two readiness checks to decide whether a drag may start a pull from
 * the top or from the bottom.
 */
package com.prirara.cube.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * Pull-to-refresh ScrollView; the views declared inside it in a layout become the ScrollView's
 * content.
 */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshScrollView(Context context, Mode mode) {
        super(context, mode);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        ScrollView scrollView = new ScrollView(context, attrs);
        // The layout's id stays on this view only.
        scrollView.setId(View.NO_ID);
        return scrollView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        return getRefreshableView().getScrollY() == 0;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ScrollView scrollView = getRefreshableView();
        View child = scrollView.getChildAt(0);
        // With no content there is nothing to scroll, so a pull up is always allowed.
        if (child == null) {
            return true;
        }
        // The bottom is reached once the scroll offset covers the overflow: a 1500-pixel child in
        // a 600-pixel view is at its end from scrollY 900.
        return scrollView.getScrollY() >= child.getHeight() - scrollView.getHeight();
    }
}
