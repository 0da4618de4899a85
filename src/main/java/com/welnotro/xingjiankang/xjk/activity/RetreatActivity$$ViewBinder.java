/*
 * Connects RetreatActivity's views to its fields and routes taps to its single onClick. bind finds
 * each id in the source and casts it into the declared field type. For the clickable views it
 * attaches a debouncing listener that passes the tapped view on, so onClick tells them apart by
 * id. unbind clears all eight fields, so the activity stops referencing the layout.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnotro.xingjiankang.R;

public class RetreatActivity$$ViewBinder<T extends com.welnotro.xingjiankang.xjk.activity.RetreatActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id; that text
    // names both the field and the method that need it.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // back, tv_confirm_retreat and cb_1 to cb_3 get click listeners, matching the ids listed in
    // @OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // content is bound without a listener; onClick reads its text when the confirm button is
    // tapped.
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.tv_confirm_retreat, "field 'tv_confirm_retreat' and method 'onClick'");
    target.tv_confirm_retreat = finder.castView(view, R.id.tv_confirm_retreat, "field 'tv_confirm_retreat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // share is bound but gets no listener, since its id is not in the @OnClick list.
    view = finder.findRequiredView(source, R.id.share, "field 'share'");
    target.share = finder.castView(view, R.id.share, "field 'share'");
    view = finder.findRequiredView(source, R.id.cb_1, "field 'cb1' and method 'onClick'");
    target.cb1 = finder.castView(view, R.id.cb_1, "field 'cb1'");
    // DebouncingOnClickListener ignores a further click on any debounced view until the main
    // thread has handled the previous one, so a quick double tap on a checkbox reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_2, "field 'cb2' and method 'onClick'");
    target.cb2 = finder.castView(view, R.id.cb_2, "field 'cb2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_3, "field 'cb3' and method 'onClick'");
    target.cb3 = finder.castView(view, R.id.cb_3, "field 'cb3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.content = null;
    target.tv_confirm_retreat = null;
    target.title = null;
    target.share = null;
    target.cb1 = null;
    target.cb2 = null;
    target.cb3 = null;
  }
}
