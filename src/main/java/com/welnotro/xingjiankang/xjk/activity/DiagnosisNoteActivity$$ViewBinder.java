/*
 * Binds the diagnosis-record screen's views to the activity's fields and sends clicks on the back
 * button, the vip_tv text and the network-error panel to one onClick. bind finds each required
 * view in source, casts it into its field and attaches a debounced listener where a click is
 * handled. unbind clears every field it set. Views that are both fields and click targets are
 * looked up once and reused for the cast and the listener.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingjiankang.R;

public class DiagnosisNoteActivity$$ViewBinder<T extends DiagnosisNoteActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    // vip_tv is both a field and a click target, like back, so the same lookup feeds the cast and
    // the listener.
    view = finder.findRequiredView(source, R.id.vip_tv, "field 'vip_tv' and method 'onClick'");
    target.vip_tv = finder.castView(view, R.id.vip_tv, "field 'vip_tv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    target.share = finder.castView(finder.findRequiredView(source, R.id.share, "field 'share'"), R.id.share, "field 'share'");
    // share, state_view and the list are only stored; no listener is attached to them here.
    target.state_view = finder.castView(finder.findRequiredView(source, R.id.state_view, "field 'state_view'"), R.id.state_view, "field 'state_view'");
    target.listview = finder.castView(finder.findRequiredView(source, R.id.my_listview, "field 'listview'"), R.id.my_listview, "field 'listview'");
    // The error panel has no field; its clicks reach the same onClick as back and vip_tv.
    view = finder.findRequiredView(source, R.id.llyt_network_error, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the six fields set in bind.
    target.back = null;
    target.title = null;
    target.vip_tv = null;
    target.share = null;
    target.state_view = null;
    target.listview = null;
  }
}
