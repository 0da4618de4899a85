/*
 * Keeps ViewPager's paging, but when its touch interception throws IllegalArgumentException it
 * reports "not intercepting", so the child page keeps the event.
 */
package com.welnotro.xingjiankang.functions.xjk.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager for zoomable pages: a multi-touch gesture inside a page can make ViewPager throw
 * IllegalArgumentException (pointer index out of range) while intercepting; that event is then
 * left to the page.
 */
public class MyViewPager extends ViewPager {

	public MyViewPager(Context context) {
		super(context);
	}

	public MyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		try {
			return super.onInterceptTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			return false;
		}
	}
}
