/*
 * Connects the case-consult detail screen's layout views to the matching fields of the activity
 * passed as target, and routes taps on six of those views to that activity's single onClick(View).
 * bind must run after the layout is in place. It looks up each id in source and casts it to the
 * field's type. unbind releases the twelve view references, so the activity holds no views once it
 * is unbound.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingjiankang.R;

/**
 * T is bounded by CaseConsultDetailActivity so the fields and onClick written below can be reached
 * directly on target.
 */
public class CaseConsultDetailActivity$$ViewBinder<T extends CaseConsultDetailActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each findRequiredView fails immediately with its description string if the id is absent from
   * source. A layout missing any of these twelve ids therefore stops binding instead of leaving a
   * null field.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.mListView = finder.castView((View) finder.findRequiredView(source, R.id.my_listview, "field 'mListView'"), R.id.my_listview, "field 'mListView'");
    target.content = finder.castView((View) finder.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'");
    // One local holds each clickable view long enough to cast it into its field and then attach
    // the listener to that same instance.
    View view;
    view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener drops repeat taps that arrive before the previous one has finished
    // dispatching, so a fast double tap opens one screen, not two. Every clickable view forwards
    // to the same target.onClick, which tells the views apart by id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    target.title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    // The view with id commet is stored in the field named share. The activity uses it as the
    // rating label and button.
    view = (View) finder.findRequiredView(source, R.id.commet, "field 'share' and method 'onClick'");
    target.share = finder.castView(view, R.id.commet, "field 'share'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.quick_ask_doctor, "field 'quickAskDoctor' and method 'onClick'");
    target.quickAskDoctor = finder.castView(view, R.id.quick_ask_doctor, "field 'quickAskDoctor'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    target.llyt_loading = finder.castView((View) finder.findRequiredView(source, R.id.llyt_loading, "field 'llyt_loading'"), R.id.llyt_loading, "field 'llyt_loading'");
    view = (View) finder.findRequiredView(source, R.id.cancel_order, "field 'cancelOrder' and method 'onClick'");
    target.cancelOrder = finder.castView(view, R.id.cancel_order, "field 'cancelOrder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.goto_pay, "field 'gotoPay' and method 'onClick'");
    target.gotoPay = finder.castView(view, R.id.goto_pay, "field 'gotoPay'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    target.btLine = finder.castView((View) finder.findRequiredView(source, R.id.bt_line, "field 'btLine'"), R.id.bt_line, "field 'btLine'");
    target.llyt_ask_doctor = finder.castView((View) finder.findRequiredView(source, R.id.llyt_ask_doctor, "field 'llyt_ask_doctor'"), R.id.llyt_ask_doctor, "field 'llyt_ask_doctor'");
    view = (View) finder.findRequiredView(source, R.id.llyt_network_error, "field 'llyt_network_error' and method 'onClick'");
    target.llyt_network_error = finder.castView(view, R.id.llyt_network_error, "field 'llyt_network_error'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
  }

  /**
   * Only the field references are cleared here. Listeners stay attached to the views, so the views
   * themselves must not be reused after unbind.
   */
  @Override
  public void unbind(T target) {
    target.mListView = null;
    target.content = null;
    target.back = null;
    target.title = null;
    target.share = null;
    target.quickAskDoctor = null;
    target.llyt_loading = null;
    target.cancelOrder = null;
    target.gotoPay = null;
    target.btLine = null;
    target.llyt_ask_doctor = null;
    target.llyt_network_error = null;
  }
}
