/*
 * Binds PhoneFragment's list and state views from a view tree and sends taps on the network-error
 * layout to its onClick. unbind clears the two view fields so the fragment keeps no views from a
 * destroyed layout.
 */
package com.welnotro.xingjiankang.xjk.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingjiankang.R;

public class PhoneFragment$$ViewBinder<T extends com.welnotro.xingjiankang.xjk.fragment.PhoneFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field or method, when an id is absent, so the layout
    // must contain all three ids.
    view = finder.findRequiredView(source, R.id.my_listview, "field 'myListView'");
    target.myListView = finder.castView(view, R.id.my_listview, "field 'myListView'");
    view = finder.findRequiredView(source, R.id.state_view, "field 'state_view'");
    target.state_view = finder.castView(view, R.id.state_view, "field 'state_view'");
    view = finder.findRequiredView(source, R.id.llyt_network_error, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.myListView = null;
    target.state_view = null;
  }
}
