/*
 * Wraps a ListView for pull-to-refresh. Readiness is judged from the list's first and last visible
 * rows. During a refresh the outer header or footer snaps back, and a loading row inside the list
 * shows instead, so the list can still be scrolled. onReset hides those rows before the base class
 * scrolls back, and the adapter and listener setters pass straight through to the inner list.
 */
package com.prirara.cube.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Pull-to-refresh ListView. The list carries a non-selectable header row and footer row holding
 * a loading view that shows in the list while a refresh runs; item positions reported by the list
 * therefore count the header row (the first item is at position 1).
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    private LoadingLayout listHeaderLoadingView;
    private LoadingLayout listFooterLoadingView;

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshListView(Context context, Mode mode) {
        super(context, mode);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        // The layout attributes are passed to the inner list as well, so list settings given on
        // this view apply to it.
        ListView listView = new ListView(context, attrs);
        // The layout's id stays on this view; the inner list gets the framework list id.
        listView.setId(android.R.id.list);

        // Each loading view sits in a frame that stays in the list, and the loading view is gone
        // until a refresh. These rows are added here, before any adapter can be set through
        // setAdapter.
        FrameLayout headerFrame = new FrameLayout(context);
        listHeaderLoadingView = new LoadingLayout(context, true);
        listHeaderLoadingView.setVisibility(View.GONE);
        headerFrame.addView(listHeaderLoadingView, FrameLayout.LayoutParams.MATCH_PARENT,
                listHeaderLoadingView.getContentSize());
        // With null data and isSelectable false, the row cannot be selected or clicked as a list
        // item.
        listView.addHeaderView(headerFrame, null, false);

        FrameLayout footerFrame = new FrameLayout(context);
        listFooterLoadingView = new LoadingLayout(context, false);
        listFooterLoadingView.setVisibility(View.GONE);
        footerFrame.addView(listFooterLoadingView, FrameLayout.LayoutParams.MATCH_PARENT,
                listFooterLoadingView.getContentSize());
        listView.addFooterView(footerFrame, null, false);
        return listView;
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        getRefreshableView().setOnScrollListener(listener);
    }

    /**
     * The outer header/footer go back at once and the loading row inside the list shows instead,
     * with the list moved to it.
     */
    @Override
    protected void onRefreshing() {
        ListView listView = getRefreshableView();
        if (getCurrentMode() == Mode.PULL_FROM_END) {
            listFooterLoadingView.refreshing();
            listFooterLoadingView.setVisibility(View.VISIBLE);
            // The outer scroll jumps to 0 at once instead of animating, since the loading row in
            // the list now shows the refresh.
            setHeaderScroll(0);
            // The last position is the footer row, so the list scrolls to show it.
            listView.setSelection(listView.getCount() - 1);
        } else {
            listHeaderLoadingView.refreshing();
            listHeaderLoadingView.setVisibility(View.VISIBLE);
            setHeaderScroll(0);
            listView.setSelection(0);
        }
    }

    @Override
    protected void onReset() {
        listHeaderLoadingView.setVisibility(View.GONE);
        listHeaderLoadingView.reset();
        listFooterLoadingView.setVisibility(View.GONE);
        listFooterLoadingView.reset();
        // The inner rows are hidden first; super.onReset then resets the outer layouts and scrolls
        // back.
        super.onReset();
    }

    @Override
    protected boolean isReadyForPullStart() {
        ListView listView = getRefreshableView();
        Adapter adapter = listView.getAdapter();
        // With no adapter or no items there is nothing to scroll, so a pull is allowed.
        if (adapter == null || adapter.isEmpty()) {
            return true;
        }
        // Position 0 is the header row, 1 the first item.
        if (listView.getFirstVisiblePosition() <= 1) {
            View firstVisibleChild = listView.getChildAt(0);
            if (firstVisibleChild != null) {
                // The top row must be fully shown: first visible position 1 with top 0 allows a
                // pull, while top -20 does not.
                return firstVisibleChild.getTop() >= 0;
            }
        }
        return false;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ListView listView = getRefreshableView();
        Adapter adapter = listView.getAdapter();
        if (adapter == null || adapter.isEmpty()) {
            return true;
        }
        // The last position is the footer row, the one before it the last item.
        int lastItemPosition = listView.getCount() - 1;
        int lastVisiblePosition = listView.getLastVisiblePosition();
        if (lastVisiblePosition >= lastItemPosition - 1) {
            // Child indices count from the first visible row, so the position is shifted by it.
            View lastVisibleChild = listView.getChildAt(lastVisiblePosition - listView.getFirstVisiblePosition());
            if (lastVisibleChild != null) {
                // The last visible row must end within the list's height.
                return lastVisibleChild.getBottom() <= listView.getHeight();
            }
        }
        return false;
    }
}
