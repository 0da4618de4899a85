/*
 * Debounced click handler that forwards each accepted click to the map fragment's onClick.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PsychologyMapClickListener extends DebouncingOnClickListener{

    final PsychologyMapFragment$$ViewBinder binder;
    final PsychologyMapFragment fragment;

    PsychologyMapClickListener(PsychologyMapFragment$$ViewBinder binder, PsychologyMapFragment fragment){
      super();
      this.binder = binder;
      this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
      fragment.onClick(v);
    }
  }
