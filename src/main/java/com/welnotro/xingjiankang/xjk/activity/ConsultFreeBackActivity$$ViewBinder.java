/*
 * Binds the feedback form's views to the activity's fields by resource id and attaches click
 * listeners. Every click listener forwards to the activity's single onClick, which branches on the
 * view id. bind must complete before the activity's initView reads fields such as cbTuikuan or
 * cbYes. unbind nulls every field bound here.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingjiankang.R;

public class ConsultFreeBackActivity$$ViewBinder<T extends com.welnotro.xingjiankang.xjk.activity.ConsultFreeBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail, naming the field and method from this string.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.share, "field 'share'");
    target.share = finder.castView(view, R.id.share, "field 'share'");
    // cbYes is an ImageView used as a clickable toggle; its selected state is managed in the
    // activity rather than by a checkbox.
    view = finder.findRequiredView(source, R.id.cb_yes, "field 'cbYes' and method 'onClick'");
    target.cbYes = finder.castView(view, R.id.cb_yes, "field 'cbYes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cbNo mirrors cbYes, and the activity clears both before selecting one.
    view = finder.findRequiredView(source, R.id.cb_no, "field 'cbNo' and method 'onClick'");
    target.cbNo = finder.castView(view, R.id.cb_no, "field 'cbNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // manyiCb only shows the indicator and has no listener; clicks on the manyi label drive the
    // selection.
    view = finder.findRequiredView(source, R.id.manyi_cb, "field 'manyiCb'");
    target.manyiCb = finder.castView(view, R.id.manyi_cb, "field 'manyiCb'");
    // The three satisfaction labels share the same forwarding listener, and the activity tells
    // them apart by id.
    view = finder.findRequiredView(source, R.id.manyi, "field 'manyi' and method 'onClick'");
    target.manyi = finder.castView(view, R.id.manyi, "field 'manyi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.hen_manyi, "field 'henManyi' and method 'onClick'");
    target.henManyi = finder.castView(view, R.id.hen_manyi, "field 'henManyi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // henManyiCb and noManyiCb are indicator images like manyiCb, bound without listeners.
    view = finder.findRequiredView(source, R.id.hen_manyi_cb, "field 'henManyiCb'");
    target.henManyiCb = finder.castView(view, R.id.hen_manyi_cb, "field 'henManyiCb'");
    view = finder.findRequiredView(source, R.id.no_manyi, "field 'noManyi' and method 'onClick'");
    target.noManyi = finder.castView(view, R.id.no_manyi, "field 'noManyi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.no_manyi_cb, "field 'noManyiCb'");
    target.noManyiCb = finder.castView(view, R.id.no_manyi_cb, "field 'noManyiCb'");
    // etAssess and etContent are plain fields; the activity reads their text only when confirm is
    // clicked.
    view = finder.findRequiredView(source, R.id.et_assess, "field 'etAssess'");
    target.etAssess = finder.castView(view, R.id.et_assess, "field 'etAssess'");
    // The grid gets no listener here; the activity attaches its item-click listener in initData.
    view = finder.findRequiredView(source, R.id.gv_suggest, "field 'gvSuggest'");
    target.gvSuggest = finder.castView(view, R.id.gv_suggest, "field 'gvSuggest'");
    // llytYes and llytNo are the two sections that the yes and no clicks show and hide.
    view = finder.findRequiredView(source, R.id.llyt_yes, "field 'llytYes'");
    target.llytYes = finder.castView(view, R.id.llyt_yes, "field 'llytYes'");
    // The refund checkbox has no listener of its own; clicks on the llyt_tuikuan row toggle it in
    // the activity.
    view = finder.findRequiredView(source, R.id.cb_tuikuan, "field 'cbTuikuan'");
    target.cbTuikuan = finder.castView(view, R.id.cb_tuikuan, "field 'cbTuikuan'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.llyt_no, "field 'llytNo'");
    target.llytNo = finder.castView(view, R.id.llyt_no, "field 'llytNo'");
    // confirm is both a field and a click source, so its listener forwards to onClick like the
    // others.
    view = finder.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClick'");
    target.confirm = finder.castView(view, R.id.confirm, "field 'confirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for the click only, with no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.llyt_tuikuan, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field assigned in bind; llyt_tuikuan is absent because it was never stored.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.share = null;
    target.cbYes = null;
    target.cbNo = null;
    target.manyiCb = null;
    target.manyi = null;
    target.henManyi = null;
    target.henManyiCb = null;
    target.noManyi = null;
    target.noManyiCb = null;
    target.etAssess = null;
    target.gvSuggest = null;
    target.llytYes = null;
    target.cbTuikuan = null;
    target.etContent = null;
    target.llytNo = null;
    target.confirm = null;
  }
}
