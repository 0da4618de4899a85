/*
 * Builds a horizontal row made of a hidden small spinner and a label. The label's text follows the
 * pull-to-refresh state through pullToRefresh, releaseToRefresh, refreshing and reset, and
 * fromStart picks the header texts over the footer texts.
 */
package com.prirara.cube.widget.pulltorefresh;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Header or footer shown while pulling: a label that follows the pull state and a progress
 * spinner while refreshing.
 */
class LoadingLayout extends LinearLayout {

    /**
     * Height in dp; a pull of this height (after friction) arms the refresh.
     */
    static final int HEIGHT_DP = 60;

    /**
     * True for the layout pulled from the start (the header), false for the one pulled from the
     * end (the footer).
     */
    private final boolean fromStart;
    private final ProgressBar progressBar;
    private final TextView label;

    LoadingLayout(Context context, boolean fromStart) {
        super(context);
        this.fromStart = fromStart;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progressBar.setVisibility(GONE);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.rightMargin = (int) (8 * getResources().getDisplayMetrics().density);
        addView(progressBar, params);
        label = new TextView(context);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Gives the label its first text and hides the spinner.
        reset();
    }

    int getContentSize() {
        // Converts HEIGHT_DP to pixels; for example, 60dp at density 3 gives 180px. The base
        // layout uses this value both as the layout's height and as the pull threshold.
        return (int) (HEIGHT_DP * getResources().getDisplayMetrics().density);
    }

    void pullToRefresh() {
        label.setText(fromStart ? "下拉刷新" : "上拉加载更多");
    }

    void releaseToRefresh() {
        label.setText(fromStart ? "松开刷新" : "松开加载");
    }

    void refreshing() {
        progressBar.setVisibility(VISIBLE);
        label.setText(fromStart ? "正在刷新..." : "正在加载...");
    }

    void reset() {
        // Only refreshing shows the spinner, so reset must hide it again.
        progressBar.setVisibility(GONE);
        pullToRefresh();
    }
}
