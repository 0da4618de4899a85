/*
 * Connects the consultation detail screen's views to the target's fields. bind looks up seven
 * required views, casts each into its field, and attaches click listeners to the back view and the
 * bottom button. unbind sets those seven fields back to null, so bind has to run before the
 * activity touches them.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;

public class CaseConsultDetailActivity$$ViewBinder<T extends com.welnotro.xingjiankang.functions.xjk.activity.CaseConsultDetailActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView throws, citing this description string, when the view is absent, so the
		// layout must contain every id used here.
		view = finder.findRequiredView(source, 2131624573, "field 'mListView'");
		target.mListView = finder.castView(view, 2131624573, "field 'mListView'");

		view = finder.findRequiredView(source, 2131624303, "field 'content'");
		target.content = finder.castView(view, 2131624303, "field 'content'");

		view = finder.findRequiredView(source, 2131624772, "field 'back' and method 'onClick'");
		target.back = finder.castView(view, 2131624772, "field 'back'");
		// The same view feeds both the field and a click listener, and that listener is built from
		// this binder and the target activity.
		view.setOnClickListener(new CaseConsultDetailBackClickListener(this, target));

		view = finder.findRequiredView(source, 2131624073, "field 'title'");
		target.title = finder.castView(view, 2131624073, "field 'title'");

		view = finder.findRequiredView(source, 2131624775, "field 'share'");
		target.share = finder.castView(view, 2131624775, "field 'share'");

		view = finder.findRequiredView(source, 2131624574, "field 'quickAskDoctor' and method 'onClick'");
		target.quickAskDoctor = finder.castView(view, 2131624574, "field 'quickAskDoctor'");
		view.setOnClickListener(new CaseConsultDetailAskClickListener(this, target));

		view = finder.findRequiredView(source, 2131624384, "field 'llyt_loading'");
		target.llyt_loading = finder.castView(view, 2131624384, "field 'llyt_loading'");
	}

	/**
	 * Only the field references are released here; listeners attached in bind stay on the views.
	 */
	@Override public void unbind(T target) {
		target.mListView = null;
		target.content = null;
		target.back = null;
		target.title = null;
		target.share = null;
		target.quickAskDoctor = null;
		target.llyt_loading = null;
	}
}
