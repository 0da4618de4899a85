/*
 * Binds the patient-consultation list screen's views onto the activity and forwards taps on back,
 * commet and the network-error layout to its onClick. The view with id commet is stored in the
 * field share; the network-error layout gets only a listener and no field. unbind clears the five
 * fields that bind set.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingjiankang.R;

public class PatientConsultActivity$$ViewBinder<T extends com.welnotro.xingjiankang.xjk.activity.PatientConsultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);

        }
      });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // The commet id is bound to the field share, which the activity labels as its record button.
    view = finder.findRequiredView(source, R.id.commet, "field 'share' and method 'onClick'");
    target.share = finder.castView(view, R.id.commet, "field 'share'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);

        }
      });
    view = finder.findRequiredView(source, R.id.state_view, "field 'state_view'");
    target.state_view = finder.castView(view, R.id.state_view, "field 'state_view'");
    view = finder.findRequiredView(source, R.id.my_listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.my_listview, "field 'listview'");
    // No field is kept for this layout, so unbind has nothing to clear for it; its listener only
    // triggers a retry in onClick.
    view = finder.findRequiredView(source, R.id.llyt_network_error, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);

        }
      });
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.share = null;
    target.state_view = null;
    target.listview = null;
  }
}
