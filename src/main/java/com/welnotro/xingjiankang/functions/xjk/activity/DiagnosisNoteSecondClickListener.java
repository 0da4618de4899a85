/*
 * Forwards debounced clicks on a second view bound by DiagnosisNoteActivity$$ViewBinder to the
 * activity's onClick, which tells the views apart.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiagnosisNoteSecondClickListener extends DebouncingOnClickListener {
  final DiagnosisNoteActivity$$ViewBinder viewBinder;
  final DiagnosisNoteActivity activity;

  DiagnosisNoteSecondClickListener(DiagnosisNoteActivity$$ViewBinder viewBinder,
      DiagnosisNoteActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  /**
   * Repeat taps in quick succession are dropped by the Butterknife base class before this runs.
   */
  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
