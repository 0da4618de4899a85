/*
 * Forwards a debounced click to the activity's onClick, since DebouncingOnClickListener drops a
 * repeat click that arrives in quick succession.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class AtonceDiagnosisClickListener3 extends DebouncingOnClickListener {
 final AtonceDiagnosisActivity$$ViewBinder binder;
 final AtonceDiagnosisActivity activity;
     AtonceDiagnosisClickListener3(AtonceDiagnosisActivity$$ViewBinder binder, AtonceDiagnosisActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * The clicked view is passed through so that one onClick can tell the bound views apart.
     */
    @Override public void doClick(View view) {
        activity.onClick(view);
    }
}
