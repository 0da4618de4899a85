/*
 * Binds the consult-history screen's views to the activity's fields and sends clicks on the back
 * button and the network-error panel to the activity's onClick. bind looks up each required view
 * in source, casts it into its field and attaches debounced click listeners. unbind clears the
 * same fields, so the activity no longer holds the views. bind has to run before the activity
 * touches any bound field.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingjiankang.R;

public class ConsultHistoryActivity$$ViewBinder<T extends ConsultHistoryActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back view is kept in the local variable because it is both a field and a click target,
    // so one lookup serves the cast and the listener.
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
    target.state_view = finder.castView(finder.findRequiredView(source, R.id.state_view, "field 'state_view'"), R.id.state_view, "field 'state_view'");
    target.share = finder.castView(finder.findRequiredView(source, R.id.share, "field 'share'"), R.id.share, "field 'share'");
    target.myListView = finder.castView(finder.findRequiredView(source, R.id.my_listview, "field 'myListView'"), R.id.my_listview, "field 'myListView'");
    // The network-error panel is only a click target, with no field. It goes to the same onClick,
    // which tells the sources apart by view id.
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
    // Only the fields bound above are cleared; the click listeners stay on the views.
    target.back = null;
    target.title = null;
    target.state_view = null;
    target.share = null;
    target.myListView = null;
  }
}
