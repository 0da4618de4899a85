/*
 * Binds the clip screen's two required views, the clip layout and a text view, into fields of the
 * target activity through the ButterKnife Finder, and clears both fields again in unbind.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.welnotro.xingjiankang.functions.xjk.widget.ClipImageLayout;

public class ClipPictureAcitivty$$ViewBinder<T extends ClipPictureAcitivty> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id has no view, so a
    // layout lacking either view stops binding at that point.
    view = finder.findRequiredView(source, 2131624579, "field 'idClipImageLayout'");
    target.idClipImageLayout = finder.castView(view, 2131624579, "field 'idClipImageLayout'");
    view = finder.findRequiredView(source, 2131624580, "field 'tv'");
    target.tv = finder.castView(view, 2131624580, "field 'tv'");
  }

  /**
   * Nulling the fields drops the activity's references to the bound views.
   */
  @Override public void unbind(T target) {
    target.idClipImageLayout = null;
    target.tv = null;
  }
}
