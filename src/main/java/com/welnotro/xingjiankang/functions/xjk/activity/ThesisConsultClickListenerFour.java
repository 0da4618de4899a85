/*
 * Passes each debounced click to ThesisConsultActivity.onClick, which has to tell the clicked
 * views apart; the binder field is kept but not read in this class.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThesisConsultClickListenerFour extends DebouncingOnClickListener {
    final ThesisConsultActivity$$ViewBinder binder;
    final ThesisConsultActivity activity;

    ThesisConsultClickListenerFour(ThesisConsultActivity$$ViewBinder binder, ThesisConsultActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
