/*
 * Binds the six views of the consult submission screen into the target activity and attaches click
 * listeners to the back and commit views. Each view is looked up by a fixed id and cast to the
 * field's type, and unbind nulls all six fields again. Binding follows a fixed order, so a missing
 * required view stops it before the later fields are set.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class CommitServiceConsultActivity$$ViewBinder<T extends CommitServiceConsultActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the onClick method, because the view found here
    // serves both.
    view = finder.findRequiredView(source, 2131624772, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, 2131624772, "field 'back'");
    // The back view's listener gets this binder and the target activity; the commit view further
    // down gets a separate listener class built the same way.
    view.setOnClickListener(new CommitServiceConsultClickListener(this, target));
    view = finder.findRequiredView(source, 2131624073, "field 'title'");
    target.title = finder.castView(view, 2131624073, "field 'title'");
    view = finder.findRequiredView(source, 2131624773, "field 'share'");
    target.share = finder.castView(view, 2131624773, "field 'share'");
    view = finder.findRequiredView(source, 2131624284, "field 'listView'");
    target.listView = finder.castView(view, 2131624284, "field 'listView'");
    // etContent holds the free text that submitConsult sends with the request.
    view = finder.findRequiredView(source, 2131624584, "field 'etContent'");
    target.etContent = finder.castView(view, 2131624584, "field 'etContent'");
    view = finder.findRequiredView(source, 2131624585, "field 'commit' and method 'onClick'");
    target.commit = finder.castView(view, 2131624585, "field 'commit'");
    view.setOnClickListener(new CommitServiceConsultSecondClickListener(this, target));
  }

  /**
   * Only the fields are cleared here; the listeners set on the views in bind are left in place.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.share = null;
    target.listView = null;
    target.etContent = null;
    target.commit = null;
  }
}
