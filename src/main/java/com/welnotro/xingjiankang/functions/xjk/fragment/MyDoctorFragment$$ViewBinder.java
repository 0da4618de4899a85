/*
 * Binds the fragment's list view: bind finds the required view and casts it into myListView, and
 * unbind sets that field back to null.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MyDoctorFragment$$ViewBinder<T extends MyDoctorFragment> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, 2131624573, "field 'myListView'");
        target.myListView = finder.castView(view, 2131624573, "field 'myListView'");
    }

    @Override
    public void unbind(T target) {
        target.myListView = null;
    }
}
