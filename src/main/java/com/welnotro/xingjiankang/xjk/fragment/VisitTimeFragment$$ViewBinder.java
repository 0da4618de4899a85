/*
 * Connects a VisitTimeFragment to its inflated layout. bind looks up ten views by id and stores
 * them in the fragment's fields. It then gives eight more views click listeners that all call the
 * fragment's onClick with the tapped view. unbind clears the same ten fields, so it belongs after
 * bind and before the layout is dropped. The click listeners set on the views stay in place after
 * unbind.
 */
package com.welnotro.xingjiankang.xjk.fragment;

import android.view.View;

import com.welnotro.xingjiankang.R;

public class VisitTimeFragment$$ViewBinder<T extends com.welnotro.xingjiankang.xjk.fragment.VisitTimeFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * source is the root view the fragment inflated, and finder resolves every id inside it. Each
   * lookup is required, so a layout without one of these ids fails here instead of leaving a null
   * field for later code to trip over.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only names the target in the error raised when the id cannot be found.
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    // castView converts the found View to the declared type of the field, for example LinearLayout
    // for content. It fails with the same description if the types do not match.
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.monday_time, "field 'mondayTime'");
    target.mondayTime = finder.castView(view, R.id.monday_time, "field 'mondayTime'");
    view = finder.findRequiredView(source, R.id.teue_time, "field 'teueTime'");
    target.teueTime = finder.castView(view, R.id.teue_time, "field 'teueTime'");
    view = finder.findRequiredView(source, R.id.wed_time, "field 'wedTime'");
    target.wedTime = finder.castView(view, R.id.wed_time, "field 'wedTime'");
    view = finder.findRequiredView(source, R.id.thur_time, "field 'thurTime'");
    target.thurTime = finder.castView(view, R.id.thur_time, "field 'thurTime'");
    view = finder.findRequiredView(source, R.id.fir_time, "field 'firTime'");
    target.firTime = finder.castView(view, R.id.fir_time, "field 'firTime'");
    view = finder.findRequiredView(source, R.id.sat_time, "field 'satTime'");
    target.satTime = finder.castView(view, R.id.sat_time, "field 'satTime'");
    view = finder.findRequiredView(source, R.id.sun_time, "field 'sunTime'");
    target.sunTime = finder.castView(view, R.id.sun_time, "field 'sunTime'");
    view = finder.findRequiredView(source, R.id.llyt_loading, "field 'llyt_loading'");
    target.llyt_loading = finder.castView(view, R.id.llyt_loading, "field 'llyt_loading'");
    view = finder.findRequiredView(source, R.id.tv_special, "field 'tv_special'");
    target.tv_special = finder.castView(view, R.id.tv_special, "field 'tv_special'");
    // From here on, views are only wired for clicks and are not stored. Each gets its own listener
    // that forwards the tapped view, so the fragment tells the eight sources apart by
    // view.getId().
    view = finder.findRequiredView(source, R.id.special_set, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        // DebouncingOnClickListener shares one enabled flag across all its instances and
        // re-enables it with a posted callback. A second tap on this view or any other of these
        // views that arrives before that callback runs never reaches doClick.
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.monday_tv, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.teuesday_tv, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.wednesday_tv, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.thursday_tv, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.firday_tv, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sat_tv, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sun_tv, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the ten stored view fields are nulled, so the fragment lets go of the old layout's views;
   * calling bind again fills them back in.
   */
  @Override public void unbind(T target) {
    target.content = null;
    target.mondayTime = null;
    target.teueTime = null;
    target.wedTime = null;
    target.thurTime = null;
    target.firTime = null;
    target.satTime = null;
    target.sunTime = null;
    target.llyt_loading = null;
    target.tv_special = null;
  }
}
