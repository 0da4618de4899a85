/*
 * Attaches MyConsultFragment's title bar, loading and error panels, both pull-to-refresh lists and
 * the content panel to its fields by resource id. It also gives the search button and the error
 * panel click listeners that call the fragment's onClick. Every lookup uses findRequiredView, so a
 * layout missing any of these ids makes binding fail.
 */
package com.welnotro.xingjiankang.xjk.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.R;

public class MyConsultFragment$$ViewBinder<T extends MyConsultFragment> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.back, "field 'back'");
		target.back = finder.castView(view, R.id.back, "field 'back'");
		view = finder.findRequiredView(source, R.id.title, "field 'title'");
		target.title = finder.castView(view, R.id.title, "field 'title'");
		view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
		target.share = finder.castView(view, R.id.share, "field 'share'");
		// The forward to onClick is wrapped in ButterKnife's debouncing listener, which drops
		// rapid repeat clicks.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
		view = finder.findRequiredView(source, R.id.llyt_loading, "field 'llyt_loading'");
		target.llyt_loading = finder.castView(view, R.id.llyt_loading, "field 'llyt_loading'");
		view = finder.findRequiredView(source, R.id.llyt_network_error, "field 'llyt_network_error' and method 'onClick'");
		target.llyt_network_error = finder.castView(view, R.id.llyt_network_error, "field 'llyt_network_error'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
		// R.id.my_listview goes to myListView and R.id.listview to diseaseListView; in the
		// fragment, the field names, not the ids, tell the two lists apart.
		view = finder.findRequiredView(source, R.id.my_listview, "field 'myListView'");
		target.myListView = finder.castView(view, R.id.my_listview, "field 'myListView'");
		view = finder.findRequiredView(source, R.id.listview, "field 'diseaseListView'");
		target.diseaseListView = finder.castView(view, R.id.listview, "field 'diseaseListView'");
		view = finder.findRequiredView(source, R.id.content, "field 'content'");
		target.content = finder.castView(view, R.id.content, "field 'content'");
	}

	/**
	 * Nulls every bound field; the click listeners set in bind remain on their views.
	 */
	@Override
	public void unbind(T target) {
		target.back = null;
		target.title = null;
		target.share = null;
		target.llyt_loading = null;
		target.llyt_network_error = null;
		target.myListView = null;
		target.diseaseListView = null;
		target.content = null;
	}
}
