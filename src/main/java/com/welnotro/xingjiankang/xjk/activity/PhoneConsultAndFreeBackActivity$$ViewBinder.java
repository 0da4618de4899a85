/*
 * Connects the views of the phone consultation confirm screen to PhoneConsultAndFreeBackActivity
 * and also undoes that link. bind looks up each id in source and stores the view in the matching
 * target field through finder.castView. For clickable ids it also attaches a listener that
 * forwards to the one target.onClick(View), so all click handling goes through that method's
 * switch. unbind must run after bind; it only clears the fields that bind filled and leaves the
 * click listeners on the views.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingjiankang.R;

public class PhoneConsultAndFreeBackActivity$$ViewBinder<T extends com.welnotro.xingjiankang.xjk.activity.PhoneConsultAndFreeBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each setOnClickListener call applies to the view
    // found just before it. A lookup must therefore stay directly above its listener.
    View view;
    // findRequiredView fails with an error that names this description if the layout lacks the id,
    // so every view listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The debouncing listener accepts a click only while debouncing is enabled. It ignores further
    // clicks on any debounced view until the main thread runs the re-enable that it posts after
    // each accepted click. It then passes the clicked view to onClick, which branches on
    // view.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.share, "field 'share'");
    target.share = finder.castView(view, R.id.share, "field 'share'");
    view = finder.findRequiredView(source, R.id.doctor_name, "field 'doctorName'");
    target.doctorName = finder.castView(view, R.id.doctor_name, "field 'doctorName'");
    view = finder.findRequiredView(source, R.id.phone_number, "field 'phoneNumber'");
    target.phoneNumber = finder.castView(view, R.id.phone_number, "field 'phoneNumber'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.time_house, "field 'timeHouse'");
    target.timeHouse = finder.castView(view, R.id.time_house, "field 'timeHouse'");
    view = finder.findRequiredView(source, R.id.date, "field 'date' and method 'onClick'");
    target.date = finder.castView(view, R.id.date, "field 'date'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlyt_time, "field 'rlytTime'");
    target.rlytTime = finder.castView(view, R.id.rlyt_time, "field 'rlytTime'");
    view = finder.findRequiredView(source, R.id.tv_fifty, "field 'tvFifty'");
    target.tvFifty = finder.castView(view, R.id.tv_fifty, "field 'tvFifty'");
    view = finder.findRequiredView(source, R.id.cb_fifity, "field 'cbFifity'");
    target.cbFifity = finder.castView(view, R.id.cb_fifity, "field 'cbFifity'");
    view = finder.findRequiredView(source, R.id.rl_fifty, "field 'rlFifty' and method 'onClick'");
    target.rlFifty = finder.castView(view, R.id.rl_fifty, "field 'rlFifty'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.beizhu, "field 'beizhu'");
    target.beizhu = finder.castView(view, R.id.beizhu, "field 'beizhu'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = finder.castView(view, R.id.line, "field 'line'");
    view = finder.findRequiredView(source, R.id.at_one_buy, "field 'atOneBuy' and method 'onClick'");
    target.atOneBuy = finder.castView(view, R.id.at_one_buy, "field 'atOneBuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_hubdred, iv_man and iv_woman only get a click listener; no field holds them, so unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.rl_hubdred, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_man, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_woman, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling these fifteen fields drops the activity's references to the views, but the views
    // keep their listeners, which still point at target.
    target.back = null;
    target.title = null;
    target.share = null;
    target.doctorName = null;
    target.phoneNumber = null;
    target.time = null;
    target.timeHouse = null;
    target.date = null;
    target.rlytTime = null;
    target.tvFifty = null;
    target.cbFifity = null;
    target.rlFifty = null;
    target.beizhu = null;
    target.line = null;
    target.atOneBuy = null;
  }
}
