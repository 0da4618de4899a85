/*
 * Routes clicks from a bound view on the patient screen into MyPatientActivity.onClick, with
 * ButterKnife's debouncing stopping duplicate clicks in quick succession.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyPatientClickListener3 extends DebouncingOnClickListener {
    final MyPatientActivity$$ViewBinder binder;
    final MyPatientActivity activity;

    MyPatientClickListener3(MyPatientActivity$$ViewBinder binder, MyPatientActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
