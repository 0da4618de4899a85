/*
 * Sends debounced clicks from a view bound by DiagnosisNoteActivity$$ViewBinder to the activity's
 * own onClick, which decides what the view does.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiagnosisNoteClickListener extends DebouncingOnClickListener {
  final DiagnosisNoteActivity$$ViewBinder viewBinder;
  final DiagnosisNoteActivity activity;

  DiagnosisNoteClickListener(DiagnosisNoteActivity$$ViewBinder viewBinder,
      DiagnosisNoteActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * The Butterknife base class filters rapid repeat clicks before calling doClick.
   */
  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
