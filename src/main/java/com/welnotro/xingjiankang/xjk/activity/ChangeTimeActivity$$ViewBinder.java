/*
 * Connects ChangeTimeActivity's annotated fields and its click handler to the views of the layout.
 * bind looks each view up by id in the given source, casts it to the field's type and stores it on
 * the target. For back, rlyt_mytime, my_time and confirm it also installs a listener that forwards
 * the click to the target's single onClick, which tells them apart by id. ButterKnife finds this
 * class by appending $$ViewBinder to the target's class name.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingjiankang.R;

public class ChangeTimeActivity$$ViewBinder<T extends com.welnotro.xingjiankang.xjk.activity.ChangeTimeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout has no view with this id. A
    // renamed or removed id therefore stops binding at startup instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // has finished with the current one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0    );
      }
    });
    target.content = finder.castView(finder.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.rlyt_mytime, "field 'rlyt_mytime' and method 'onClick'");
    target.rlyt_mytime = finder.castView(view, R.id.rlyt_mytime, "field 'rlyt_mytime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0    );
      }
    });
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.share = finder.castView(finder.findRequiredView(source, R.id.share, "field 'share'"), R.id.share, "field 'share'");
    target.time = finder.castView(finder.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
    target.my_day = finder.castView(finder.findRequiredView(source, R.id.my_day, "field 'my_day'"), R.id.my_day, "field 'my_day'");
    target.day = finder.castView(finder.findRequiredView(source, R.id.day, "field 'day'"), R.id.day, "field 'day'");
    view = finder.findRequiredView(source, R.id.my_time, "field 'myTime' and method 'onClick'");
    target.myTime = finder.castView(view, R.id.my_time, "field 'myTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0    );
      }
    });
    view = finder.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClick'");
    target.confirm = finder.castView(view, R.id.confirm, "field 'confirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0    );
      }
    });
  }

  /**
   * Nulls each of the ten fields that bind set, so the activity no longer holds views after
   * unbinding; a field added to bind needs its matching line here.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.content = null;
    target.rlyt_mytime = null;
    target.title = null;
    target.share = null;
    target.time = null;
    target.my_day = null;
    target.day = null;
    target.myTime = null;
    target.confirm = null;
  }
}
