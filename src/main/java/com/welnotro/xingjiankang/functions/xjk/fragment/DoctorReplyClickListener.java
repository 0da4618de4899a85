/*
 * Debounced click handler that hands each click it accepts to the fragment's onClick, so one
 * fragment method serves every view this listener is bound to.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorReplyClickListener extends DebouncingOnClickListener{

    final DoctorReplyFragment$$ViewBinder binder;
    final DoctorReplyFragment fragment;
    
    DoctorReplyClickListener(DoctorReplyFragment$$ViewBinder binder, DoctorReplyFragment fragment){
      super();
      this.binder = binder;
      this.fragment = fragment;
    }
    
    @Override
    public void doClick(View v) {
      fragment.onClick(v);
    }
}
