/*
 * Binds the list view of NearbyHospitaiFragment: bind finds the required view and casts it into
 * myListview, and unbind resets myListview to null.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class NearbyHospitaiFragment$$ViewBinder<T extends NearbyHospitaiFragment> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, 2131624573, "field 'myListview'");
        target.myListview = finder.castView(view, 2131624573, "field 'myListview'");
    }

    @Override
    public void unbind(T target) {
        target.myListview = null;
    }
}
