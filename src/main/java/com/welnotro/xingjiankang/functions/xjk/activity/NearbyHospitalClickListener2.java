package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Hands each click on a bound nearby-hospital view to NearbyHospitalActivity.onClick;
 * ButterKnife's base class drops repeated clicks that come in too quickly after one another.
 */
class NearbyHospitalClickListener2 extends DebouncingOnClickListener {
    final NearbyHospitalActivity$$ViewBinder binder;
    final NearbyHospitalActivity activity;

    NearbyHospitalClickListener2(NearbyHospitalActivity$$ViewBinder binder,
                                        NearbyHospitalActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override public void doClick(View view) {
        activity.onClick(view);
    }
}
