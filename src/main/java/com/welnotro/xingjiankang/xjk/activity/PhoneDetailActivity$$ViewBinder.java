/*
 * Connects the views of the phone consultation detail screen to PhoneDetailActivity and also
 * undoes that link. bind finds each id in source and casts it into the matching target field. It
 * gives back, change_time, retreat and confirm a listener that forwards to target.onClick(View);
 * these are the same four ids that method switches on. unbind clears the fields again, so bind
 * must have run first, and the listeners stay attached.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingjiankang.R;

public class PhoneDetailActivity$$ViewBinder<T extends com.welnotro.xingjiankang.xjk.activity.PhoneDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for all lookups, and each setOnClickListener call applies to the view
    // found on the lines just above it.
    View view;
    // findRequiredView fails with this description in its error if the layout has no such id, so
    // every id bound here must exist in the layout the activity uses.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // runs the re-enable it posts after each accepted click. It then passes the clicked view to
    // onClick, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.change_time, "field 'change_time' and method 'onClick'");
    target.change_time = finder.castView(view, R.id.change_time, "field 'change_time'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.retreat, "field 'retreat' and method 'onClick'");
    target.retreat = finder.castView(view, R.id.retreat, "field 'retreat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share, "field 'share'");
    target.share = finder.castView(view, R.id.share, "field 'share'");
    view = finder.findRequiredView(source, R.id.user_icon, "field 'userIcon'");
    target.userIcon = finder.castView(view, R.id.user_icon, "field 'userIcon'");
    view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.sex, "field 'sex'");
    view = finder.findRequiredView(source, R.id.age, "field 'age'");
    target.age = finder.castView(view, R.id.age, "field 'age'");
    view = finder.findRequiredView(source, R.id.date, "field 'date'");
    target.date = finder.castView(view, R.id.date, "field 'date'");
    view = finder.findRequiredView(source, R.id.phone_number, "field 'phoneNumber'");
    target.phoneNumber = finder.castView(view, R.id.phone_number, "field 'phoneNumber'");
    view = finder.findRequiredView(source, R.id.consult_time, "field 'consultTime'");
    target.consultTime = finder.castView(view, R.id.consult_time, "field 'consultTime'");
    view = finder.findRequiredView(source, R.id.consult_time_money, "field 'consult_time_money'");
    target.consult_time_money = finder.castView(view, R.id.consult_time_money, "field 'consult_time_money'");
    view = finder.findRequiredView(source, R.id.phone_to_time, "field 'phone_to_time'");
    target.phone_to_time = finder.castView(view, R.id.phone_to_time, "field 'phone_to_time'");
    view = finder.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClick'");
    target.confirm = finder.castView(view, R.id.confirm, "field 'confirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // to_day gets no listener; PhoneDetailActivity only writes a relative-day label into it.
    view = finder.findRequiredView(source, R.id.to_day, "field 'to_day'");
    target.to_day = finder.castView(view, R.id.to_day, "field 'to_day'");
  }

  @Override
  public void unbind(T target) {
    // Clears the fifteen view fields that bind set, so the activity holds no views after
    // unbinding. The listeners on the views still reference target.
    target.back = null;
    target.title = null;
    target.change_time = null;
    target.retreat = null;
    target.share = null;
    target.userIcon = null;
    target.sex = null;
    target.age = null;
    target.date = null;
    target.phoneNumber = null;
    target.consultTime = null;
    target.consult_time_money = null;
    target.phone_to_time = null;
    target.confirm = null;
    target.to_day = null;
  }
}
