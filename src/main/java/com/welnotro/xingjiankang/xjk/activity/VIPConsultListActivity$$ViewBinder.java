/*
 * Wires the VIP consult list activity's views after its layout is inflated: bind looks up each
 * required view by id, casts it to the field's type and stores it on the target. It also attaches
 * click listeners to the back view and to the network-error layout, and unbind later clears the
 * stored view fields.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prirara.cube.widget.StateView;
import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.R;

public class VIPConsultListActivity$$ViewBinder<T extends VIPConsultListActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If no view with this id exists, findRequiredView fails with an error that quotes this
    // description, so a layout missing the id breaks binding at once instead of later.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The listener is built from this binder and the target; the activity's onClick handles
    // R.id.back.
    view.setOnClickListener(new BackClickListener7(this, target));
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.share = finder.castView(finder.findRequiredView(source, R.id.share, "field 'share'"), R.id.share, "field 'share'");
    target.listview = finder.castView(finder.findRequiredView(source, R.id.my_listview, "field 'listview'"), R.id.my_listview, "field 'listview'");
    target.state_view = finder.castView(finder.findRequiredView(source, R.id.state_view, "field 'state_view'"), R.id.state_view, "field 'state_view'");
    // No field holds this layout; only its click listener is set.
    view = finder.findRequiredView(source, R.id.llyt_network_error, "method 'onClick'");
    view.setOnClickListener(new NetworkErrorClickListener3(this, target));
  }

  /**
   * Only the five view fields are nulled; the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.share = null;
    target.listview = null;
    target.state_view = null;
  }
}
