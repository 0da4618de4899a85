/*
 * Connects the eight annotated fields of NearbybyHoipitalMapFragment to views found in the source,
 * casting each one to its field type. It also puts a NearbyMapClickListener on the callPhone view.
 * unbind sets all eight fields to null.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class NearbybyHoipitalMapFragment$$ViewBinder<T extends NearbybyHoipitalMapFragment> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, 2131624672, "field 'idBmapView'");
        target.idBmapView = finder.castView(view, 2131624672, "field 'idBmapView'");
        view = (View) finder.findRequiredView(source, 2131624594, "field 'name'");
        target.name = finder.castView(view, 2131624594, "field 'name'");
        view = (View) finder.findRequiredView(source, 2131624603, "field 'distance'");
        target.distance = finder.castView(view, 2131624603, "field 'distance'");
        view = (View) finder.findRequiredView(source, 2131624597, "field 'address'");
        target.address = finder.castView(view, 2131624597, "field 'address'");
        // The field view is declared as a plain View, so it is assigned directly without a cast.
        view = (View) finder.findRequiredView(source, 2131624189, "field 'view'");
        target.view = view;
        view = (View) finder.findRequiredView(source, 2131624674, "field 'goThere'");
        target.goThere = finder.castView(view, 2131624674, "field 'goThere'");
        // The description names both the field and the onClick method because this one view serves
        // both. The listener gets the binder and the target.
        view = (View) finder.findRequiredView(source, 2131624675, "field 'callPhone' and method 'onClick'");
        target.callPhone = finder.castView(view, 2131624675, "field 'callPhone'");
        view.setOnClickListener(new NearbyMapClickListener(this, target));
        view = (View) finder.findRequiredView(source, 2131624673, "field 'idMakerLy'");
        target.idMakerLy = finder.castView(view, 2131624673, "field 'idMakerLy'");
    }

    @Override
    public void unbind(T target) {
        target.idBmapView = null;
        target.name = null;
        target.distance = null;
        target.address = null;
        target.view = null;
        target.goThere = null;
        target.callPhone = null;
        target.idMakerLy = null;
    }
}
