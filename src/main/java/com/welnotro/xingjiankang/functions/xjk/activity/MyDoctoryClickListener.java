/*
 * Passes each debounced click on a view bound for the doctor-list screen to
 * MyDoctoryActivity.onClick; ButterKnife's base class ignores repeated clicks that arrive close
 * together.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyDoctoryClickListener extends DebouncingOnClickListener {
    final MyDoctoryActivity$$ViewBinder binder;
    final MyDoctoryActivity activity;

    MyDoctoryClickListener(MyDoctoryActivity$$ViewBinder binder, MyDoctoryActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
