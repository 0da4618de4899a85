/*
 * Implements ButterKnife.ViewBinder for GuideGesturePasswordActivity. bind looks up each view by
 * id, casts it into the matching field and attaches a click listener where onClick is bound.
 * unbind sets the three fields back to null.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnotro.xingjiankang.R;

/**
 * Binds the views of GuideGesturePasswordActivity and sends clicks on back and the start button
 * to its onClick.
 */
public class GuideGesturePasswordActivity$$ViewBinder<T extends GuideGesturePasswordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this description if the layout lacks the id; the text names
        // both the field and the method bound to it.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = (TextView) finder.castView(view, R.id.back, "field 'back'");
        // Each clickable view gets its own listener instance, holding this binder and the target
        // activity.
        view.setOnClickListener(new GuideGesturePasswordClickListener(this, target));

        // title is only assigned and gets no listener.
        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");

        view = (View) finder.findRequiredView(source, R.id.gesturepwd_guide_btn, "field 'guideButton' and method 'onClick'");
        target.guideButton = (Button) finder.castView(view, R.id.gesturepwd_guide_btn, "field 'guideButton'");
        view.setOnClickListener(new GuideGesturePasswordSecondClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared here; the listeners set in bind stay on the views.
        target.back = null;
        target.title = null;
        target.guideButton = null;
    }
}
