/*
 * Binds the views of an inflated layout into a UserReplyFragment's fields and releases them again.
 * bind looks up each required view by integer id, casts it to the field's declared type and
 * assigns it, and unbind nulls the same four fields.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class UserReplyFragment$$ViewBinder<T extends UserReplyFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624809, "field 'myListView'");
    target.myListView = finder.castView(view, 2131624809, "field 'myListView'");
    view = finder.findRequiredView(source, 2131624858, "field 'etReply'");
    target.etReply = finder.castView(view, 2131624858, "field 'etReply'");
    view = finder.findRequiredView(source, 2131624859, "field 'btnReply' and method 'onClick'");
    target.btnReply = finder.castView(view, 2131624859, "field 'btnReply'");
    // Only the reply button gets a listener. The debounced wrapper forwards each accepted click,
    // with the clicked view, to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624811, "field 'floot'");
    target.floot = finder.castView(view, 2131624811, "field 'floot'");
  }

  @Override public void unbind(T target) {
    target.myListView = null;
    target.etReply = null;
    target.btnReply = null;
    target.floot = null;
  }
}
