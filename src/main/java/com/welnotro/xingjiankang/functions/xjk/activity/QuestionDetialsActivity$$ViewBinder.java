/*
 * Connects the question detail screen's container, title and back views to the activity's fields,
 * looking each one up by id and casting it. The back view also gets a click listener built from
 * this binder and the target. unbind clears the three fields.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnotro.xingjiankang.R;

public class QuestionDetialsActivity$$ViewBinder<T extends QuestionDetialsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.container = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'");
        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        View view;
        // The view is kept in a local so the listener is attached to the same view that was cast.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = (TextView) finder.castView(view, R.id.back, "field 'back'");
        view.setOnClickListener(new QuestionDetailClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.container = null;
        target.title = null;
        target.back = null;
    }
}
