/*
 * ButterKnife click binding for MyConsultFragment. DebouncingOnClickListener drops clicks that
 * come too quickly after one another, and each click that gets through is passed to the fragment's
 * onClick with the clicked view.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyConsultClickListener extends DebouncingOnClickListener{
final MyConsultFragment$$ViewBinder viewBinder;
final MyConsultFragment consultFragment;

     MyConsultClickListener(MyConsultFragment$$ViewBinder binder, MyConsultFragment fragment) {
        viewBinder=binder;
        consultFragment=fragment;
    }

    @Override
    public void doClick(View v) {
        consultFragment.onClick(v);
    }
}
