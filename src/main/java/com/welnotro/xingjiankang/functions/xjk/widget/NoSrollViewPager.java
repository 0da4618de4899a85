/*
 * Wraps ViewPager so that one flag, noScroll, turns off both its own touch handling and its
 * interception of children's touches.
 */
package com.welnotro.xingjiankang.functions.xjk.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swiping can be switched off with setNoScroll(true); pages then change only
 * through setCurrentItem.
 */
public class NoSrollViewPager extends ViewPager {

	private boolean noScroll = false;

	public NoSrollViewPager(Context context) {
		super(context);
	}

	public NoSrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setNoScroll(boolean noScroll) {
		this.noScroll = noScroll;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Returning false while noScroll is set means the pager consumes no touch on itself, so
		// dragging it does nothing.
		if (noScroll) {
			return false;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Never intercepting lets child views keep swipes that would otherwise page.
		if (noScroll) {
			return false;
		}
		return super.onInterceptTouchEvent(ev);
	}
}
