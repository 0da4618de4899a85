/*
 * Wires AboutWeActivity's @Bind fields to the views of its layout and attaches a click listener to
 * each of the three clickable views. bind looks up each id in source, casts the view and stores it
 * on the target; unbind clears those fields.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnotro.xingjiankang.R;

/**
 * Binds the views of AboutWeActivity and sends clicks on back, feedback and protocol to its
 * onClick.
 */
public class AboutWeActivity$$ViewBinder<T extends AboutWeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description if the layout lacks the id, so every
        // bound id must exist.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = (TextView) finder.castView(view, R.id.back, "field 'back'");
        // Each clickable view gets its own listener class, built from this binder and the target.
        view.setOnClickListener(new AboutWeClickListener(this, target));

        // Title and version are looked up and cast but get no listener.
        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.tvVersion = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'"), R.id.tv_version, "field 'tvVersion'");

        view = (View) finder.findRequiredView(source, R.id.llyt_feedback, "field 'llytFeedback' and method 'onClick'");
        target.llytFeedback = (LinearLayout) finder.castView(view, R.id.llyt_feedback, "field 'llytFeedback'");
        view.setOnClickListener(new AboutWeClickListener2(this, target));

        view = (View) finder.findRequiredView(source, R.id.llyt_protocol, "field 'llytProtocol' and method 'onClick'");
        target.llytProtocol = (LinearLayout) finder.castView(view, R.id.llyt_protocol, "field 'llytProtocol'");
        view.setOnClickListener(new AboutWeClickListener3(this, target));
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the activity drop its view references; the click listeners stay
        // attached to the views.
        target.back = null;
        target.title = null;
        target.tvVersion = null;
        target.llytFeedback = null;
        target.llytProtocol = null;
    }
}
