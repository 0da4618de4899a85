/*
 * Binds the picture-consult detail views to the activity's fields, sends back taps to its onClick,
 * and clears the fields on unbind.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class PictureConsultDetailActivity$$ViewBinder<T extends PictureConsultDetailActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624772, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, 2131624772, "field 'back'");
    // Only back gets a listener here; the other views are plain lookups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = finder.castView(finder.findRequiredView(source, 2131624073, "field 'title'"), 2131624073, "field 'title'");
    target.commet = finder.castView(finder.findRequiredView(source, 2131624775, "field 'commet'"), 2131624775, "field 'commet'");
    // No cast is needed because the field is declared as a plain View.
    target.view = finder.findRequiredView(source, 2131624189, "field 'view'");
    target.mListView = finder.castView(finder.findRequiredView(source, 2131624573, "field 'mListView'"), 2131624573, "field 'mListView'");
    target.content = finder.castView(finder.findRequiredView(source, 2131624303, "field 'content'"), 2131624303, "field 'content'");
  }

  /**
   * Nulls every field that bind set, so the activity no longer references those views.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.commet = null;
    target.view = null;
    target.mListView = null;
    target.content = null;
  }
}
