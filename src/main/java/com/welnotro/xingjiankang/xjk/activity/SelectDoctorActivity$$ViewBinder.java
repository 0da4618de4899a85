/*
 * Connects SelectDoctorActivity to its layout: bind finds each required view, stores seven of them
 * in the activity's fields and sends taps on back, the address label and share to the activity's
 * onClick, and unbind sets all seven fields back to null.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingjiankang.R;

public class SelectDoctorActivity$$ViewBinder<T extends com.welnotro.xingjiankang.xjk.activity.SelectDoctorActivity> implements ButterKnife.ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id makes findRequiredView fail with this description, so layout errors surface
        // at bind time.
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        // Debouncing drops rapid repeat taps before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
              target.onClick(p0);
            }
        });
        target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.selece_address, "field 'seleceAddress' and method 'onClick'");
        target.seleceAddress = finder.castView(view, R.id.selece_address, "field 'seleceAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
              target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
        target.share = finder.castView(view, R.id.share, "field 'share'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
              target.onClick(p0);
            }
        });
        // No cast is needed because the field is declared as a plain View; the activity later
        // anchors its city popup to it.
        target.vie = finder.findRequiredView(source, R.id.view, "field 'vie'");
        // frag_content is the container the doctor fragment is added into.
        target.frag_content = finder.castView(finder.findRequiredView(source, R.id.frag_content, "field 'frag_content'"), R.id.frag_content, "field 'frag_content'");
        target.llyt_loading = finder.castView(finder.findRequiredView(source, R.id.llyt_loading, "field 'llyt_loading'"), R.id.llyt_loading, "field 'llyt_loading'");
    }

    @Override public void unbind(T target) {
        target.back = null;
        target.title = null;
        target.seleceAddress = null;
        target.share = null;
        target.vie = null;
        target.frag_content = null;
        target.llyt_loading = null;
    }
}
