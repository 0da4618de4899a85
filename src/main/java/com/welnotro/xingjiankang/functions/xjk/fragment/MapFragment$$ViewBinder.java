/*
 * Looks up six views by id in the given source, casts each to the type of the matching MapFragment
 * field and assigns it; unbind sets the same six fields back to null. Every lookup is required, so
 * a layout missing any of these ids fails binding instead of leaving a null field behind.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.welnotro.xingjiankang.R;

public class MapFragment$$ViewBinder<T extends MapFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.id_bmapView, "field 'idBmapView'");
        target.idBmapView = finder.castView(view, R.id.id_bmapView, "field 'idBmapView'");
        view = (View) finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        view = (View) finder.findRequiredView(source, R.id.distance, "field 'distance'");
        target.distance = finder.castView(view, R.id.distance, "field 'distance'");
        view = (View) finder.findRequiredView(source, R.id.address, "field 'address'");
        target.address = finder.castView(view, R.id.address, "field 'address'");
        // No cast is needed here because the target field is declared as a plain View.
        view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = view;
        view = (View) finder.findRequiredView(source, R.id.id_maker_ly, "field 'idMakerLy'");
        target.idMakerLy = finder.castView(view, R.id.id_maker_ly, "field 'idMakerLy'");
    }

    @Override
    public void unbind(T target) {
        target.idBmapView = null;
        target.name = null;
        target.distance = null;
        target.address = null;
        target.view = null;
        target.idMakerLy = null;
    }
}
