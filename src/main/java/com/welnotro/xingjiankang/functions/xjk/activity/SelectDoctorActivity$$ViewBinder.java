/*
 * Looks up each bound view of SelectDoctorActivity in the given source by resource id, casts it
 * and stores it in the matching activity field, and attaches click listeners to the back,
 * seleceAddress and share views. unbind nulls the same seven fields, so the activity keeps no view
 * references after unbinding.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.welnotro.xingjiankang.R;

public class SelectDoctorActivity$$ViewBinder<T extends SelectDoctorActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T activity, Object source) {
        View view;
        // The description string names the field and method being bound; ButterKnife uses it in
        // the error raised when the view is missing.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        activity.back = finder.castView(view, R.id.back, "field 'back'");
        // The shared local view still holds the back view here; it is reassigned before each later
        // listener, so each listener lands on its own view.
        view.setOnClickListener(new SelectDoctorClickListener(this, activity));
        activity.title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        view = (View) finder.findRequiredView(source, R.id.seleceAddress, "field 'seleceAddress' and method 'onClick'");
        activity.seleceAddress = finder.castView(view, R.id.seleceAddress, "field 'seleceAddress'");
        view.setOnClickListener(new SelectDoctorSecondClickListener(this, activity));
        view = (View) finder.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
        activity.share = finder.castView(view, R.id.share, "field 'share'");
        view.setOnClickListener(new SelectDoctorThirdClickListener(this, activity));
        // vie needs no cast because its field is declared as a plain View.
        activity.vie = (View) finder.findRequiredView(source, R.id.vie, "field 'vie'");
        activity.frag_content = finder.castView((View) finder.findRequiredView(source, R.id.frag_content, "field 'frag_content'"), R.id.frag_content, "field 'frag_content'");
        activity.llyt_loading = finder.castView((View) finder.findRequiredView(source, R.id.llyt_loading, "field 'llyt_loading'"), R.id.llyt_loading, "field 'llyt_loading'");
    }

    @Override
    public void unbind(T activity) {
        activity.back = null;
        activity.title = null;
        activity.seleceAddress = null;
        activity.share = null;
        activity.vie = null;
        activity.frag_content = null;
        activity.llyt_loading = null;
    }
}
