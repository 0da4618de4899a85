/*
 * Binds AppealActivity's four views to its fields by resource id and attaches click listeners to
 * the back and commet views; unbind clears those fields again.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.welnotro.xingjiankang.R;

public class AppealActivity$$ViewBinder<T extends AppealActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        // Each clickable view gets its own listener object built from this binder and the target;
        // the view variable is reassigned before the second listener, so each listener lands on
        // the view looked up just before it.
        view.setOnClickListener(new AppealClickListener(this, target));
        target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.commet, "field 'commet' and method 'onClick'");
        target.commet = finder.castView(view, R.id.commet, "field 'commet'");
        view.setOnClickListener(new AppealClickListener2(this, target));
        target.appealContent = finder.castView(finder.findRequiredView(source, R.id.appeal_content, "field 'appealContent'"), R.id.appeal_content, "field 'appealContent'");
    }

    @Override public void unbind(T target) {
        target.back = null;
        target.title = null;
        target.commet = null;
        target.appealContent = null;
    }
}
