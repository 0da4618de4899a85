/*
 * Forwards taps on a view bound in the about screen to AboutWeActivity.onClick. The ButterKnife
 * debouncing base drops repeat clicks that arrive in quick succession.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutWeClickListener3 extends DebouncingOnClickListener {
    final AboutWeActivity$$ViewBinder binder;
    final AboutWeActivity target;

    AboutWeClickListener3(AboutWeActivity$$ViewBinder binder, AboutWeActivity aboutWeActivity) {
        this.binder = binder;
        this.target = aboutWeActivity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is passed on unchanged, so the activity's single onClick receives
        // whichever bound view fired.
        this.target.onClick(view);
    }
}
