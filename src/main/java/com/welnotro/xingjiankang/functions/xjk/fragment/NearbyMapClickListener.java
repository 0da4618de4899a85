/*
 * ButterKnife click binding for NearbybyHoipitalMapFragment. Clicks that follow too closely are
 * dropped by DebouncingOnClickListener, and the rest go to the fragment's onClick.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NearbyMapClickListener extends DebouncingOnClickListener{
final NearbybyHoipitalMapFragment$$ViewBinder viewBinder;
final NearbybyHoipitalMapFragment mapFragment;

    NearbyMapClickListener(NearbybyHoipitalMapFragment$$ViewBinder binder, NearbybyHoipitalMapFragment fragment) {
        viewBinder=binder;
        mapFragment=fragment;
    }

    @Override
    public void doClick(View v) {
        mapFragment.onClick(v);
    }
}
