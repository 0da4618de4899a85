/*
 * Looks up each view that FragmentScientific holds in a field by its resource id, casts it to the
 * field's type and stores it on the target, then clears those same fields on unbind. Every lookup
 * uses findRequiredView, so if any of the eight ids is missing from the inflated layout, binding
 * fails instead of leaving a field null.
 */
package com.welnotro.xingjiankang.xjk.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.welnotro.xingjiankang.R;

public class FragmentScientific$$ViewBinder<T extends FragmentScientific> implements ButterKnife.ViewBinder<T> {
	/**
	 * Runs each time the fragment's view is created. The quoted string passed with each id only
	 * names the field in the failure message raised when the view is absent or has the wrong type.
	 */
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.back, "field 'back'");
		target.back = finder.castView(view, R.id.back, "field 'back'");
		view = finder.findRequiredView(source, R.id.title, "field 'title'");
		target.title = finder.castView(view, R.id.title, "field 'title'");
		view = finder.findRequiredView(source, R.id.share, "field 'share'");
		target.share = finder.castView(view, R.id.share, "field 'share'");
		view = finder.findRequiredView(source, R.id.llyt_loading, "field 'llyt_loading'");
		target.llyt_loading = finder.castView(view, R.id.llyt_loading, "field 'llyt_loading'");
		view = finder.findRequiredView(source, R.id.llyt_network_error, "field 'llyt_network_error'");
		target.llyt_network_error = finder.castView(view, R.id.llyt_network_error, "field 'llyt_network_error'");
		view = finder.findRequiredView(source, R.id.rlyt_title, "field 'rlyt_title'");
		target.rlyt_title = finder.castView(view, R.id.rlyt_title, "field 'rlyt_title'");
		view = finder.findRequiredView(source, R.id.my_pager, "field 'my_pager'");
		target.my_pager = finder.castView(view, R.id.my_pager, "field 'my_pager'");
		view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
		target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
	}

	/**
	 * Sets every bound field back to null, so the fragment holds no view from a destroyed
	 * hierarchy.
	 */
	@Override
	public void unbind(T target) {
		target.back = null;
		target.title = null;
		target.share = null;
		target.llyt_loading = null;
		target.llyt_network_error = null;
		target.rlyt_title = null;
		target.my_pager = null;
		target.tabLayout = null;
	}
}
