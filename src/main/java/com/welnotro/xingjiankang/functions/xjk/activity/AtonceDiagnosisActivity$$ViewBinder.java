/*
 * Binds AtonceDiagnosisActivity's eight views to its fields and attaches a separate click listener
 * to each of the back, picture_consult and phone_consult views; unbind clears all eight fields.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.welnotro.xingjiankang.R;

public class AtonceDiagnosisActivity$$ViewBinder<T extends AtonceDiagnosisActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with the quoted description when an id is missing, and castView fails
     * when the view's type differs from the field's, so the layout must hold every id with a
     * matching type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        // Each listener is built from this binder and the target; the view variable is reassigned
        // before the next listener, so each one lands on the view just looked up.
        view.setOnClickListener(new AtonceDiagnosisClickListener(this, target));
        view = finder.findRequiredView(source, R.id.picture_consult, "field 'pictureConsult' and method 'onClick'");
        target.pictureConsult = finder.castView(view, R.id.picture_consult, "field 'pictureConsult'");
        view.setOnClickListener(new AtonceDiagnosisClickListener2(this, target));
        view = finder.findRequiredView(source, R.id.phone_consult, "field 'phoneConsult' and method 'onClick'");
        target.phoneConsult = finder.castView(view, R.id.phone_consult, "field 'phoneConsult'");
        view.setOnClickListener(new AtonceDiagnosisClickListener3(this, target));
        target.rgPostContainer = finder.castView(finder.findRequiredView(source, R.id.rg_post_container, "field 'rgPostContainer'"), R.id.rg_post_container, "field 'rgPostContainer'");
        target.share = finder.castView(finder.findRequiredView(source, R.id.share, "field 'share'"), R.id.share, "field 'share'");
        target.rlytTitle = finder.castView(finder.findRequiredView(source, R.id.rlyt_title, "field 'rlytTitle'"), R.id.rlyt_title, "field 'rlytTitle'");
        // No castView here, because the field is declared as a plain View.
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.container = finder.castView(finder.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'");
    }

    @Override public void unbind(T target) {
        target.back = null;
        target.pictureConsult = null;
        target.phoneConsult = null;
        target.rgPostContainer = null;
        target.share = null;
        target.rlytTitle = null;
        target.view = null;
        target.container = null;
    }
}
