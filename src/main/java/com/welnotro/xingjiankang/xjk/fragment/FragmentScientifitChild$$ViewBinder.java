/*
 * Binds FragmentScientifitChild's list and its optional state view after the base class binds its
 * own views. Clicks on the error panel are routed to the fragment's onClick through a debouncing
 * listener.
 */
package com.welnotro.xingjiankang.xjk.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirara.cube.widget.StateView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.base.ui.BaseABFragment$$ViewBinder;

public class FragmentScientifitChild$$ViewBinder<T extends FragmentScientifitChild> extends BaseABFragment$$ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		super.bind(finder, target, source);

		View view;
		view = finder.findRequiredView(source, R.id.my_listview, "field 'myListview'");
		target.myListview = finder.castView(view, R.id.my_listview, "field 'myListview'");
		// state_view is looked up with findOptionalView, so a layout without it leaves the field
		// null rather than failing.
		view = finder.findOptionalView(source, R.id.state_view, null);
		target.state_view = finder.castView(view, R.id.state_view, "field 'state_view'");
		view = finder.findRequiredView(source, R.id.llyt_network_error, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
	}

	@Override
	public void unbind(T target) {
		// Only the two fields bound here are cleared; the base binder clears its own.
		super.unbind(target);

		target.myListview = null;
		target.state_view = null;
	}
}
