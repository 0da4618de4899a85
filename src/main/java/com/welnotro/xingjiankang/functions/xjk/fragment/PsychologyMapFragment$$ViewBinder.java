/*
 * ButterKnife binder that ButterKnife.bind(this, rootView) in PsychologyMapFragment reaches: bind
 * fills the four @Bind fields from the inflated layout and puts a click listener on each button,
 * and unbind nulls the same fields. The fields are therefore only usable between onCreateView and
 * onDestroyView.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.welnotro.xingjiankang.R;

/**
 * Binds the views of PsychologyMapFragment and sends clicks on the location and refresh buttons
 * to its onClick.
 */
public class PsychologyMapFragment$$ViewBinder<T extends PsychologyMapFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the id is missing from the layout,
        // and castView checks the view's type, so a mismatched layout shows up at bind time.
        target.mapView = (MapView) finder.castView((View) finder.findRequiredView(source, R.id.bmapView, "field 'mapView'"), R.id.bmapView, "field 'mapView'");
        target.markerLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.marker_ly, "field 'markerLayout'"), R.id.marker_ly, "field 'markerLayout'");

        // One lookup serves both the field and the click listener; the description names both uses
        // so a missing view's error mentions each.
        view = (View) finder.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onClick'");
        target.ivLocation = (ImageView) finder.castView(view, R.id.iv_location, "field 'ivLocation'");
        view.setOnClickListener(new PsychologyMapClickListener(this, target));

        view = (View) finder.findRequiredView(source, R.id.iv_refresh, "field 'ivRefresh' and method 'onClick'");
        target.ivRefresh = (ImageView) finder.castView(view, R.id.iv_refresh, "field 'ivRefresh'");
        view.setOnClickListener(new PsychologyMapTapListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.mapView = null;
        target.markerLayout = null;
        target.ivLocation = null;
        target.ivRefresh = null;
    }
}
