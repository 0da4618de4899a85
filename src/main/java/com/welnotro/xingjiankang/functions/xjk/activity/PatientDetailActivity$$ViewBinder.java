/*
 * Binds PatientDetailActivity's back button, its title and five collapsible sections, each a
 * header LinearLayout plus its detail TextView. Every clickable view gets its own
 * PatientDetailClickListener1 to 6, built from this binder and the target; the activity's onClick
 * tells them apart by view id. The local variable view is reused for each clickable view, so each
 * listener must be attached before view is reassigned.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnotro.xingjiankang.R;

/**
 * Binds the views of PatientDetailActivity and sends clicks on back and the five section headers
 * to its onClick.
 */
public class PatientDetailActivity$$ViewBinder<T extends PatientDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The view is kept in a local because it needs both the field cast and a click listener.
        // findRequiredView fails with the quoted description if the id is missing.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = (TextView) finder.castView(view, R.id.back, "field 'back'");
        // Listener 1 serves back. Listeners 2 to 6 follow the sections in this order: explain,
        // show, pathogeny, diagnose, prevent.
        view.setOnClickListener(new PatientDetailClickListener1(this, target));

        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");

        // Header ids must match those listed in the activity's @OnClick. Otherwise the click
        // reaches onClick with an id that no case handles.
        view = (View) finder.findRequiredView(source, R.id.llyt_explain, "field 'llyt_explain' and method 'onClick'");
        target.llyt_explain = (LinearLayout) finder.castView(view, R.id.llyt_explain, "field 'llyt_explain'");
        view.setOnClickListener(new PatientDetailClickListener2(this, target));
        // Detail texts get no listener; they are shown or hidden when their header is clicked.
        target.explain_detail = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.explain_detail, "field 'explain_detail'"), R.id.explain_detail, "field 'explain_detail'");

        view = (View) finder.findRequiredView(source, R.id.llyt_show, "field 'llyt_show' and method 'onClick'");
        target.llyt_show = (LinearLayout) finder.castView(view, R.id.llyt_show, "field 'llyt_show'");
        view.setOnClickListener(new PatientDetailClickListener3(this, target));
        target.show_detail = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.show_detail, "field 'show_detail'"), R.id.show_detail, "field 'show_detail'");

        view = (View) finder.findRequiredView(source, R.id.llyt_pathogeny, "field 'llyt_pathogeny' and method 'onClick'");
        target.llyt_pathogeny = (LinearLayout) finder.castView(view, R.id.llyt_pathogeny, "field 'llyt_pathogeny'");
        view.setOnClickListener(new PatientDetailClickListener4(this, target));
        target.pathogeny_detail = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pathogeny_detail, "field 'pathogeny_detail'"), R.id.pathogeny_detail, "field 'pathogeny_detail'");

        view = (View) finder.findRequiredView(source, R.id.llyt_diagnose, "field 'llyt_diagnose' and method 'onClick'");
        target.llyt_diagnose = (LinearLayout) finder.castView(view, R.id.llyt_diagnose, "field 'llyt_diagnose'");
        view.setOnClickListener(new PatientDetailClickListener5(this, target));
        target.diagnose_detail = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.diagnose_detail, "field 'diagnose_detail'"), R.id.diagnose_detail, "field 'diagnose_detail'");

        view = (View) finder.findRequiredView(source, R.id.llyt_prevent, "field 'llyt_prevent' and method 'onClick'");
        target.llyt_prevent = (LinearLayout) finder.castView(view, R.id.llyt_prevent, "field 'llyt_prevent'");
        view.setOnClickListener(new PatientDetailClickListener6(this, target));
        target.prevent_detail = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.prevent_detail, "field 'prevent_detail'"), R.id.prevent_detail, "field 'prevent_detail'");
    }

    @Override
    public void unbind(T target) {
        target.back = null;
        target.title = null;
        target.llyt_explain = null;
        target.explain_detail = null;
        target.llyt_show = null;
        target.show_detail = null;
        target.llyt_pathogeny = null;
        target.pathogeny_detail = null;
        target.llyt_diagnose = null;
        target.diagnose_detail = null;
        target.llyt_prevent = null;
        target.prevent_detail = null;
    }
}
