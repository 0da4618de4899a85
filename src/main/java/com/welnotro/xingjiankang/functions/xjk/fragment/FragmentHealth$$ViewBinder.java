/*
 * Connects FragmentHealth's annotated fields and click handler to a fragment instance. bind looks
 * up each required view in the source, casts it into the matching field, and gives every clickable
 * view a debouncing listener that forwards to target.onClick. unbind clears the same fields
 * afterwards. Because every lookup uses findRequiredView, a layout that lacks any listed view
 * makes binding fail rather than leave a field null.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * T is bounded by FragmentHealth, so bind and unbind can assign the fragment's package-private
 * fields directly and call its onClick without a cast.
 */
public class FragmentHealth$$ViewBinder<T extends FragmentHealth> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each step finds the view by id, and the quoted
    // description names the field or method for the error that findRequiredView raises when the
    // view is missing.
    View view;
    view = finder.findRequiredView(source, 2131624624, "field 'myPager'");
    target.myPager = finder.castView(view, 2131624624, "field 'myPager'");
    view = finder.findRequiredView(source, 2131624170, "field 'indicator'");
    target.indicator = finder.castView(view, 2131624170, "field 'indicator'");
    view = finder.findRequiredView(source, 2131624625, "field 'vipLine'");
    target.vipLine = finder.castView(view, 2131624625, "field 'vipLine'");
    // xinli is both a bound field and a click source, so the listener is attached to the same view
    // object that was just stored in the field.
    view = finder.findRequiredView(source, 2131624630, "field 'xinli' and method 'onClick'");
    target.xinli = finder.castView(view, 2131624630, "field 'xinli'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens only one screen from onClick.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131624629, "field 'vip_iv' and method 'onClick'");
    target.vip_iv = finder.castView(view, 2131624629, "field 'vip_iv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
    // The field is a plain View, so the found view is stored without castView.
    view = finder.findRequiredView(source, 2131624189, "field 'view'");
    target.view = view;
    // castView casts to the field's declared type, which is LinearLayout for this and most of the
    // following fields.
    view = finder.findRequiredView(source, 2131624632, "field 'recomRela'");
    target.recomRela = finder.castView(view, 2131624632, "field 'recomRela'");
    view = finder.findRequiredView(source, 2131624658, "field 'scrollviewLl'");
    target.scrollviewLl = finder.castView(view, 2131624658, "field 'scrollviewLl'");
    view = finder.findRequiredView(source, 2131624636, "field 'recomHospital'");
    target.recomHospital = finder.castView(view, 2131624636, "field 'recomHospital'");
    view = finder.findRequiredView(source, 2131624662, "field 'scrollviewLl2'");
    target.scrollviewLl2 = finder.castView(view, 2131624662, "field 'scrollviewLl2'");
    view = finder.findRequiredView(source, 2131624660, "field 'doctor_indicator'");
    target.doctor_indicator = finder.castView(view, 2131624660, "field 'doctor_indicator'");
    view = finder.findRequiredView(source, 2131624303, "field 'content'");
    target.content = finder.castView(view, 2131624303, "field 'content'");
    view = finder.findRequiredView(source, 2131624657, "field 'llyt'");
    target.llyt = finder.castView(view, 2131624657, "field 'llyt'");
    view = finder.findRequiredView(source, 2131624623, "field 'pullScrollview'");
    target.pullScrollview = finder.castView(view, 2131624623, "field 'pullScrollview'");
    view = finder.findRequiredView(source, 2131624659, "field 'myVPager'");
    target.myVPager = finder.castView(view, 2131624659, "field 'myVPager'");
    view = finder.findRequiredView(source, 2131624771, "field 'title_icon' and method 'onClick'");
    target.title_icon = finder.castView(view, 2131624771, "field 'title_icon'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
    // These ids carry only a click handler and no field, so the view is looked up just to attach
    // the listener, yet it is still required to exist.
    view = finder.findRequiredView(source, 2131624627, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131624626, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
    // Every listener in this method calls the same target.onClick, which tells the views apart by
    // their id.
    view = finder.findRequiredView(source, 2131624628, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131624634, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131624638, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears each of the 16 fields that bind assigned. The click listeners stay on the views, and
   * only the fragment's references are dropped.
   */
  @Override
  public void unbind(T target) {
    target.myPager = null;
    target.indicator = null;
    target.vipLine = null;
    target.xinli = null;
    target.vip_iv = null;
    target.view = null;
    target.recomRela = null;
    target.scrollviewLl = null;
    target.recomHospital = null;
    target.scrollviewLl2 = null;
    target.doctor_indicator = null;
    target.content = null;
    target.llyt = null;
    target.pullScrollview = null;
    target.myVPager = null;
    target.title_icon = null;
  }
}
