/*
 * Wires HospitalIntroduceActivity's three TextView fields to their views in the layout, and clears
 * them again on unbind. Only the back view gets a click listener: a HospitalIntroduceClickListener
 * that holds this binder and the target.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnotro.xingjiankang.R;

/**
 * Binds the views of HospitalIntroduceActivity and sends clicks on back to its onClick.
 */
public class HospitalIntroduceActivity$$ViewBinder<T extends HospitalIntroduceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the layout, and the quoted
        // description names the field and method in that error.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = (TextView) finder.castView(view, R.id.back, "field 'back'");
        view.setOnClickListener(new HospitalIntroduceClickListener(this, target));

        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.introduce = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.introduce, "field 'introduce'"), R.id.introduce, "field 'introduce'");
    }

    @Override
    public void unbind(T target) {
        // Once these references are dropped the fields stay null until the next bind, so the
        // activity must not touch them in between.
        target.back = null;
        target.title = null;
        target.introduce = null;
    }
}
