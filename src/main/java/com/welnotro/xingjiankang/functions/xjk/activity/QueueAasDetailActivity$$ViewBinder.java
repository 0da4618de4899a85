/*
 * Connects the question-and-answer detail screen's back, title, share and pull-to-refresh list
 * views to the activity's fields, looking each up by id and casting it to the field's type. Only
 * back also gets a click listener built from this binder and the target. unbind clears all four
 * fields.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.R;

public class QueueAasDetailActivity$$ViewBinder<T extends QueueAasDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the layout lacks the id; the local view lets the same instance
    // be cast and given its listener.
    view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = (TextView) finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new QueueDetailClickListener(this, target));

    target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.share = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.share, "field 'share'"), R.id.share, "field 'share'");
    target.myListview = (PullToRefreshListView) finder.castView((View) finder.findRequiredView(source, R.id.myListview, "field 'myListview'"), R.id.myListview, "field 'myListview'");
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.share = null;
    target.myListview = null;
  }
}
