/*
 * Binds the complaint screen's five views, back button, loading layout, title, share icon and
 * pull-to-refresh list, into the target activity, and gives the back view a click listener built
 * from this binder and the target. Each lookup is required, so a missing view stops binding there;
 * unbind nulls the same five fields.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;

public class ComplaintActivity$$ViewBinder<T extends ComplaintActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // This view is both stored in a field and used as a click source for onClick.
    view = finder.findRequiredView(source, 2131624772, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, 2131624772, "field 'back'");
    view.setOnClickListener(new ComplaintClickListener(this, target));
    view = finder.findRequiredView(source, 2131624384, "field 'llyt_loading'");
    target.llyt_loading = finder.castView(view, 2131624384, "field 'llyt_loading'");
    view = finder.findRequiredView(source, 2131624073, "field 'title'");
    target.title = finder.castView(view, 2131624073, "field 'title'");
    view = finder.findRequiredView(source, 2131624773, "field 'share'");
    target.share = finder.castView(view, 2131624773, "field 'share'");
    // myListview is bound as the library's PullToRefreshListView, which ComplaintActivity then
    // configures for refresh and paging.
    view = finder.findRequiredView(source, 2131624573, "field 'myListview'");
    target.myListview = finder.castView(view, 2131624573, "field 'myListview'");
  }

  /**
   * Clearing the fields releases the activity's references to the views; the click listener stays
   * on the view.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.llyt_loading = null;
    target.title = null;
    target.share = null;
    target.myListview = null;
  }
}
