/*
 * Connects PsychologyActivity's annotated fields to the views of its layout and routes clicks to
 * its onClick. bind looks up each required view in source and stores it in the matching field of
 * target. For the back button and the four llyt_* rows, it also attaches a listener that passes
 * the clicked view to target.onClick. unbind later clears the same eight fields.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prirara.cube.widget.StateView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.R;

public class PsychologyActivity$$ViewBinder<T extends PsychologyActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The quoted description names the field or method in the error ButterKnife raises when
		// the id is missing from source, so a layout without this view fails during bind instead
		// of leaving a null field.
		view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
		target.back = finder.castView(view, R.id.back, "field 'back'");
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View p0) {
				target.onClick(p0);
			}
		});

		view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
		target.title = finder.castView(view, R.id.title, "field 'title'");

		view = (View) finder.findRequiredView(source, R.id.my_listview, "field 'myListview'");
		target.myListview = finder.castView(view, R.id.my_listview, "field 'myListview'");

		view = (View) finder.findRequiredView(source, R.id.state_view, "field 'state_view'");
		target.state_view = finder.castView(view, R.id.state_view, "field 'state_view'");

		view = (View) finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
		target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");

		view = (View) finder.findRequiredView(source, R.id.tv_grade, "field 'tvGrade'");
		target.tvGrade = finder.castView(view, R.id.tv_grade, "field 'tvGrade'");

		view = (View) finder.findRequiredView(source, R.id.tv_sort, "field 'tvSort'");
		target.tvSort = finder.castView(view, R.id.tv_sort, "field 'tvSort'");

		// The view field is declared as a plain View, so it is stored without castView; onClick's
		// popups all use it as their dropdown anchor.
		view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
		target.view = view;

		// These rows get only a click listener and no field; onClick tells them apart by view id.
		view = (View) finder.findRequiredView(source, R.id.llyt_address_select, "method 'onClick'");
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View p0) {
				target.onClick(p0);
			}
		});


		view = (View) finder.findRequiredView(source, R.id.llyt_grade_select, "method 'onClick'");
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View p0) {
				target.onClick(p0);
			}
		});


		view = (View) finder.findRequiredView(source, R.id.llyt_sort_select, "method 'onClick'");
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View p0) {
				target.onClick(p0);
			}
		});


		view = (View) finder.findRequiredView(source, R.id.llyt_network_error, "method 'onClick'");
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View p0) {
				target.onClick(p0);
			}
		});

	}

	@Override
	public void unbind(final T target) {
		// Only the fields are cleared; the listeners set in bind stay on the views.
		target.back = null;
		target.title = null;
		target.myListview = null;
		target.state_view = null;
		target.tvArea = null;
		target.tvGrade = null;
		target.tvSort = null;
		target.view = null;


	}
}
