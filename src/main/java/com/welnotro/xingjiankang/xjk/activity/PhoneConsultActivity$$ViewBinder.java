/*
 * Generated ButterKnife binder that wires PhoneConsultActivity's layout views into its @Bind
 * fields and routes clicks to its single onClick(View) method. bind resolves each view ID against
 * the source, casts it to the field's declared type, and for IDs listed in @OnClick attaches a
 * debouncing listener that forwards to target.onClick. unbind clears the same fields bind
 * assigned, so the activity does not keep view references after teardown. The two methods must
 * stay in step with the field list and @OnClick IDs declared in the activity.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.welnotro.xingjiankang.R;

public class PhoneConsultActivity$$ViewBinder<T extends com.welnotro.xingjiankang.xjk.activity.PhoneConsultActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs in a fixed sequence over every bound ID; a lookup failure on any one stops binding there,
   * leaving later fields unset, and the quoted description names the field or method in the
   * resulting error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the ID is missing from the inflated
    // layout, so every field assigned here is non-null after bind completes.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.rl_fifty, "field 'rlFifty' and method 'onClick'");
    target.rlFifty = finder.castView(view, R.id.rl_fifty, "field 'rlFifty'");
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a double
    // tap does not reach onClick twice; all handlers forward the same View, and the activity
    // distinguishes them by view ID.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    // The resource ID spelling rl_hubdred must match the layout exactly; renaming it on one side
    // only makes this lookup fail at runtime.
    view = finder.findRequiredView(source, R.id.rl_hubdred, "field 'rlHubdred' and method 'onClick'");
    target.rlHubdred = finder.castView(view, R.id.rl_hubdred, "field 'rlHubdred'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.doctor_name, "field 'doctor_name'");
    target.doctor_name = finder.castView(view, R.id.doctor_name, "field 'doctor_name'");
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.at_one_buy, "field 'at_one_buy'");
    target.at_one_buy = finder.castView(view, R.id.at_one_buy, "field 'at_one_buy'");
    view = finder.findRequiredView(source, R.id.share, "field 'share'");
    target.share = finder.castView(view, R.id.share, "field 'share'");
    view = finder.findRequiredView(source, R.id.time_house, "field 'timeHouse'");
    target.timeHouse = finder.castView(view, R.id.time_house, "field 'timeHouse'");
    view = finder.findRequiredView(source, R.id.tv_fifty, "field 'tvFifty'");
    target.tvFifty = finder.castView(view, R.id.tv_fifty, "field 'tvFifty'");
    view = finder.findRequiredView(source, R.id.cb_fifity, "field 'cbFifity'");
    target.cbFifity = finder.castView(view, R.id.cb_fifity, "field 'cbFifity'");
    view = finder.findRequiredView(source, R.id.tv_hunder, "field 'tvHunder'");
    target.tvHunder = finder.castView(view, R.id.tv_hunder, "field 'tvHunder'");
    view = finder.findRequiredView(source, R.id.cb_hunder, "field 'cbHunder'");
    target.cbHunder = finder.castView(view, R.id.cb_hunder, "field 'cbHunder'");
    view = finder.findRequiredView(source, R.id.iv_man, "field 'ivMan'");
    target.ivMan = finder.castView(view, R.id.iv_man, "field 'ivMan'");
    view = finder.findRequiredView(source, R.id.iv_woman, "field 'ivWoman'");
    target.ivWoman = finder.castView(view, R.id.iv_woman, "field 'ivWoman'");
    view = finder.findRequiredView(source, R.id.et_age, "field 'etAge'");
    target.etAge = finder.castView(view, R.id.et_age, "field 'etAge'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.phone_number, "field 'phone_number'");
    target.phone_number = finder.castView(view, R.id.phone_number, "field 'phone_number'");
    view = finder.findRequiredView(source, R.id.man, "field 'man'");
    target.man = finder.castView(view, R.id.man, "field 'man'");
    view = finder.findRequiredView(source, R.id.woman, "field 'woman'");
    target.woman = finder.castView(view, R.id.woman, "field 'woman'");
    // These four IDs appear only in @OnClick, so the view is looked up just to attach the listener
    // and no field is assigned or later cleared for it.
    view = finder.findRequiredView(source, R.id.iv_clean, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.llyt_ask_doctor, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.llyt_man, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.llyt_woman, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.llyt_select_date, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
  }

  /**
   * Nulls exactly the nineteen fields bind assigned; listeners stay attached to the views, and the
   * method-only IDs need nothing here because no field holds them.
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
    target.tvFifty = null;
    target.cbFifity = null;
    target.tvHunder = null;
    target.cbHunder = null;
    target.ivMan = null;
    target.ivWoman = null;
    target.etAge = null;
    target.time = null;
    target.phone_number = null;
    target.man = null;
    target.woman = null;
  }
}
