/*
 * Connects the psychology counselling screen's fields to the views in its layout and releases them
 * again. bind looks up each required view by id, casts it to the field's declared type and stores
 * it on the target activity. The back and share views also get click listener objects built from
 * this binder and the target. unbind clears the same six fields so the activity no longer
 * references its views.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnotro.xingjiankang.R;

public class PsychologyActivity$$ViewBinder<T extends PsychologyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the layout lacks the id, and the quoted text names the
        // field and method in that error. The view is kept in a local so the listener can be
        // attached after the cast.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = (TextView) finder.castView(view, R.id.back, "field 'back'");
        view.setOnClickListener(new PsychologyBackClickListener(this, target));

        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.selece_address = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.selece_address, "field 'selece_address'"), R.id.selece_address, "field 'selece_address'");

        view = (View) finder.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
        target.share = (ImageView) finder.castView(view, R.id.share, "field 'share'");
        view.setOnClickListener(new PsychologyShareClickListener(this, target));

        target.llyt_loading = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llyt_loading, "field 'llyt_loading'"), R.id.llyt_loading, "field 'llyt_loading'");
        target.frag_content = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.frag_content, "field 'frag_content'"), R.id.frag_content, "field 'frag_content'");
    }

    @Override
    public void unbind(T target) {
        // The fields nulled here are exactly the ones assigned in bind, so a field added to one
        // method must be added to the other.
        target.back = null;
        target.title = null;
        target.selece_address = null;
        target.share = null;
        target.llyt_loading = null;
        target.frag_content = null;
    }
}
