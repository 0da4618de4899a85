/*
 * Copies the activity's views into its fields and wires up its click handling. bind looks up each
 * of 23 view ids under source with findRequiredView and casts the result into the matching field
 * of target. For the seven clickable ids (rl_fifty, rl_hubdred, back, at_one_buy, date_time,
 * iv_man, iv_woman) it also attaches a DebouncingOnClickListener that forwards to the single
 * target.onClick, which tells the views apart by id. unbind sets the same 23 fields back to null,
 * and bind must run once the layout holding these ids is in place, since every lookup is required.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingjiankang.R;

/**
 * The fields this binder writes have package access in PhoneConsultActivity, so the binder has to
 * stay in the activity's package; T also admits subclasses of the activity.
 */
public class PhoneConsultActivity$$ViewBinder<T extends PhoneConsultActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder decides how ids are looked up inside source, and target receives the views. Lookups run
   * in field order, and the first id that is missing stops binding with an exception, so the
   * fields after it stay unset.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only feeds the error message for a missing or mistyped view. It names
    // the field, and adds "method 'onClick'" for ids that also get a listener.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.rl_fifty, "field 'rlFifty' and method 'onClick'");
    target.rlFifty = finder.castView(view, R.id.rl_fifty, "field 'rlFifty'");
    // ButterKnife's debouncing listeners share one enable flag that is reset on the main thread,
    // so a click on one bound view blocks clicks on all of them until that reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // p0 is the clicked view, which lets the single onClick switch on its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_hubdred, "field 'rlHubdred' and method 'onClick'");
    target.rlHubdred = finder.castView(view, R.id.rl_hubdred, "field 'rlHubdred'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.doctor_name, "field 'doctor_name'");
    target.doctor_name = finder.castView(view, R.id.doctor_name, "field 'doctor_name'");
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.at_one_buy, "field 'at_one_buy' and method 'onClick'");
    target.at_one_buy = finder.castView(view, R.id.at_one_buy, "field 'at_one_buy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, only iv_man and iv_woman get a listener in this method. The other views are
    // bound as plain fields.
    view = finder.findRequiredView(source, R.id.share, "field 'share'");
    target.share = finder.castView(view, R.id.share, "field 'share'");
    view = finder.findRequiredView(source, R.id.time_house, "field 'timeHouse'");
    target.timeHouse = finder.castView(view, R.id.time_house, "field 'timeHouse'");
    view = finder.findRequiredView(source, R.id.date_time, "field 'date_time' and method 'onClick'");
    target.date_time = finder.castView(view, R.id.date_time, "field 'date_time'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fifty, "field 'tvFifty'");
    target.tvFifty = finder.castView(view, R.id.tv_fifty, "field 'tvFifty'");
    // cbFifity and cbHunder get no listener of their own. Their checked state is set by onClick
    // when the rl_fifty or rl_hubdred rows are tapped.
    view = finder.findRequiredView(source, R.id.cb_fifity, "field 'cbFifity'");
    target.cbFifity = finder.castView(view, R.id.cb_fifity, "field 'cbFifity'");
    view = finder.findRequiredView(source, R.id.tv_hunder, "field 'tvHunder'");
    target.tvHunder = finder.castView(view, R.id.tv_hunder, "field 'tvHunder'");
    view = finder.findRequiredView(source, R.id.cb_hunder, "field 'cbHunder'");
    target.cbHunder = finder.castView(view, R.id.cb_hunder, "field 'cbHunder'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = finder.castView(view, R.id.line, "field 'line'");
    view = finder.findRequiredView(source, R.id.beizhu, "field 'beizhu'");
    target.beizhu = finder.castView(view, R.id.beizhu, "field 'beizhu'");
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.huanzhe, "field 'huanzhe'");
    target.huanzhe = finder.castView(view, R.id.huanzhe, "field 'huanzhe'");
    view = finder.findRequiredView(source, R.id.iv_man, "field 'ivMan' and method 'onClick'");
    target.ivMan = finder.castView(view, R.id.iv_man, "field 'ivMan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_woman, "field 'ivWoman' and method 'onClick'");
    target.ivWoman = finder.castView(view, R.id.iv_woman, "field 'ivWoman'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_age, "field 'etAge'");
    target.etAge = finder.castView(view, R.id.et_age, "field 'etAge'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.phone_number, "field 'phone_number'");
    target.phone_number = finder.castView(view, R.id.phone_number, "field 'phone_number'");
    view = finder.findRequiredView(source, R.id.rlyt_time, "field 'rlyt_time'");
    target.rlyt_time = finder.castView(view, R.id.rlyt_time, "field 'rlyt_time'");
  }

  /**
   * Only the field references are cleared here. The listeners set in bind stay on the views, and
   * reading any of these fields after unbind gives null.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.rlFifty = null;
    target.rlHubdred = null;
    target.doctor_name = null;
    target.back = null;
    target.at_one_buy = null;
    target.share = null;
    target.timeHouse = null;
    target.date_time = null;
    target.tvFifty = null;
    target.cbFifity = null;
    target.tvHunder = null;
    target.cbHunder = null;
    target.line = null;
    target.beizhu = null;
    target.iv = null;
    target.huanzhe = null;
    target.ivMan = null;
    target.ivWoman = null;
    target.etAge = null;
    target.time = null;
    target.phone_number = null;
    target.rlyt_time = null;
  }
}
