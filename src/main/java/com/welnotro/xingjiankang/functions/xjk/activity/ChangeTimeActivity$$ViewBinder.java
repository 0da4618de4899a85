/*
 * Connects the change-time screen's views to its fields. bind finds ten required views, casts each
 * into the target's field, and attaches click listeners to the back button, the my-time row, the
 * my-time text and the confirm button; unbind sets all ten fields back to null. Each listener is
 * built from this binder and the target. Every lookup throws with its description string if the
 * layout lacks the id.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;

public class ChangeTimeActivity$$ViewBinder<T extends com.welnotro.xingjiankang.functions.xjk.activity.ChangeTimeActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, 2131624772, "field 'back' and method 'onClick'");
		target.back = finder.castView(view, 2131624772, "field 'back'");
		view.setOnClickListener(new ChangeTimeBackClickListener(this, target));

		view = finder.findRequiredView(source, 2131624303, "field 'content'");
		target.content = finder.castView(view, 2131624303, "field 'content'");

		// The row and the myTime text inside it each get their own listener.
		view = finder.findRequiredView(source, 2131624576, "field 'rlyt_mytime' and method 'onClick'");
		target.rlyt_mytime = finder.castView(view, 2131624576, "field 'rlyt_mytime'");
		view.setOnClickListener(new ChangeTimeMyTimeLayoutClickListener(this, target));

		view = finder.findRequiredView(source, 2131624073, "field 'title'");
		target.title = finder.castView(view, 2131624073, "field 'title'");

		view = finder.findRequiredView(source, 2131624773, "field 'share'");
		target.share = finder.castView(view, 2131624773, "field 'share'");

		view = finder.findRequiredView(source, 2131624302, "field 'time'");
		target.time = finder.castView(view, 2131624302, "field 'time'");

		view = finder.findRequiredView(source, 2131624578, "field 'my_day'");
		target.my_day = finder.castView(view, 2131624578, "field 'my_day'");

		view = finder.findRequiredView(source, 2131624575, "field 'day'");
		target.day = finder.castView(view, 2131624575, "field 'day'");

		view = finder.findRequiredView(source, 2131624577, "field 'myTime' and method 'onClick'");
		target.myTime = finder.castView(view, 2131624577, "field 'myTime'");
		view.setOnClickListener(new ChangeTimeMyTimeClickListener(this, target));

		view = finder.findRequiredView(source, 2131624570, "field 'confirm' and method 'onClick'");
		target.confirm = finder.castView(view, 2131624570, "field 'confirm'");
		view.setOnClickListener(new ChangeTimeConfirmClickListener(this, target));
	}

	/**
	 * Listeners attached in bind are not removed; only the field references are released.
	 */
	@Override public void unbind(T target) {
		target.back = null;
		target.content = null;
		target.rlyt_mytime = null;
		target.title = null;
		target.share = null;
		target.time = null;
		target.my_day = null;
		target.day = null;
		target.myTime = null;
		target.confirm = null;
	}
}
