/*
 * Drives timed paging with a main-looper Handler. startAutoScroll posts scrollTask, which advances
 * one page and reposts itself until stopAutoScroll or detaching removes it; reattaching reposts it
 * while auto scroll is on. The duration change comes from swapping ViewPager's scroller by
 * reflection for a FactorScroller. scrollOnce raises its factor only around its own setCurrentItem
 * call, so user swipes and other page changes keep the normal speed. If reflection fails, paging
 * still works at the standard duration.
 */
package com.prirara.cube.widget.viewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * JazzyViewPager that moves to the next page every interval milliseconds once startAutoScroll
 * is called, wrapping from the last page to the first. Auto scrolls take autoScrollDurationFactor
 * times the pager's normal scroll duration.
 */
public class AutoScrollViewPager extends JazzyViewPager {

    public static final long DEFAULT_INTERVAL = 1500;

    private long interval = DEFAULT_INTERVAL;
    private double autoScrollDurationFactor = 1.0;
    private boolean isAutoScroll = false;
    private FactorScroller scroller;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * interval is read at each repost, so a setInterval call takes effect after the step already
     * pending.
     */
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            scrollOnce();
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
        setViewPagerScroller();
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setViewPagerScroller();
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setAutoScrollDurationFactor(double factor) {
        autoScrollDurationFactor = factor;
    }

    public void startAutoScroll() {
        isAutoScroll = true;
        // Removing the task first keeps repeated starts from queuing a second task and doubling
        // the pace.
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, interval);
    }

    public void stopAutoScroll() {
        isAutoScroll = false;
        handler.removeCallbacks(scrollTask);
    }

    private void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        int count;
        // With no adapter, or with a single page, there is nothing to move to; scrollTask still
        // reposts and checks again at the next interval.
        if (adapter == null || (count = adapter.getCount()) <= 1) {
            return;
        }
        int nextItem = getCurrentItem() + 1;
        // Wraps around: with 3 pages, page 2 moves on to page 0.
        if (nextItem >= count) {
            nextItem = 0;
        }
        if (scroller != null) {
            scroller.factor = autoScrollDurationFactor;
        }
        setCurrentItem(nextItem, true);
        if (scroller != null) {
            // Reset so that scrolls this method did not start run at the pager's own duration.
            scroller.factor = 1;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isAutoScroll) {
            handler.removeCallbacks(scrollTask);
            handler.postDelayed(scrollTask, interval);
        }
    }

    /**
     * The task stops with the view so a closed screen does not keep it running.
     */
    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }

    /**
     * Puts a FactorScroller in the pager's private scroller field, the only way to change the
     * duration ViewPager uses for setCurrentItem(item, true).
     */
    private void setViewPagerScroller() {
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            scroller = new FactorScroller(getContext(), (Interpolator) interpolatorField.get(null));
            scrollerField.set(this, scroller);
        } catch (Exception e) {
            // A missing field or denied access leaves scroller null; the null checks in scrollOnce
            // then skip the factor, and the pager keeps its own scroller.
            scroller = null;
        }
    }

    private static class FactorScroller extends Scroller {
        double factor = 1;

        FactorScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Scales every duration it is given: 600 ms at factor 2.5 becomes 1500 ms.
            super.startScroll(startX, startY, dx, dy, (int) (duration * factor));
        }
    }
}
