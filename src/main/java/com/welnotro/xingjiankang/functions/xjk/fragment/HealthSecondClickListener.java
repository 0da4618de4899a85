/*
 * Passes clicks to FragmentHealth.onClick through ButterKnife's DebouncingOnClickListener, which
 * drops repeat clicks that arrive before the previous one has been handled.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HealthSecondClickListener extends DebouncingOnClickListener {
    final FragmentHealth$$ViewBinder binder;
    final FragmentHealth healthFragment;

    HealthSecondClickListener(FragmentHealth$$ViewBinder fragmentHealth$$ViewBinder, FragmentHealth healthFragment) {
        this.binder = fragmentHealth$$ViewBinder;
        this.healthFragment = healthFragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged, so the fragment's handler receives it exactly
        // as clicked.
        healthFragment.onClick(view);
    }
}
