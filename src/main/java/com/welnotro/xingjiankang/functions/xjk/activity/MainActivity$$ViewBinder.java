/*
 * Binds the ten annotated view fields of a MainActivity to views from the given source, and clears
 * them again. bind looks up every id with findRequiredView and then casts it to the field's
 * declared type, so the layout must contain all ten ids. unbind sets the same ten fields back to
 * null, so the activity stops holding those views after unbinding.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.welnotro.xingjiankang.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field the same two steps run: find the view by id, then cast it. ButterKnife's
   * findRequiredView throws if the id is absent and puts the quoted field description in the error
   * message. castView fails if the view is not of the field's type, for example a RelativeLayout
   * bound to a Button field.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // @Bind(R.id.content)
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    // @Bind(R.id.btnMainMenuTab1)
    view = finder.findRequiredView(source, R.id.btnMainMenuTab1, "field 'btnMainMenuTab1'");
    target.btnMainMenuTab1 = finder.castView(view, R.id.btnMainMenuTab1, "field 'btnMainMenuTab1'");
    // @Bind(R.id.rlytMainMenuTabcontainer1)
    view = finder.findRequiredView(source, R.id.rlytMainMenuTabcontainer1, "field 'rlytMainMenuTabcontainer1'");
    target.rlytMainMenuTabcontainer1 = finder.castView(view, R.id.rlytMainMenuTabcontainer1, "field 'rlytMainMenuTabcontainer1'");
    // @Bind(R.id.btnMainMenuTab2)
    view = finder.findRequiredView(source, R.id.btnMainMenuTab2, "field 'btnMainMenuTab2'");
    target.btnMainMenuTab2 = finder.castView(view, R.id.btnMainMenuTab2, "field 'btnMainMenuTab2'");
    // @Bind(R.id.rlytMainMenuTabcontainer2)
    view = finder.findRequiredView(source, R.id.rlytMainMenuTabcontainer2, "field 'rlytMainMenuTabcontainer2'");
    target.rlytMainMenuTabcontainer2 = finder.castView(view, R.id.rlytMainMenuTabcontainer2, "field 'rlytMainMenuTabcontainer2'");
    // @Bind(R.id.btnMainMenuTab3)
    view = finder.findRequiredView(source, R.id.btnMainMenuTab3, "field 'btnMainMenuTab3'");
    target.btnMainMenuTab3 = finder.castView(view, R.id.btnMainMenuTab3, "field 'btnMainMenuTab3'");
    // @Bind(R.id.llytMainMenuTabcontainer3)
    view = finder.findRequiredView(source, R.id.llytMainMenuTabcontainer3, "field 'llytMainMenuTabcontainer3'");
    target.llytMainMenuTabcontainer3 = finder.castView(view, R.id.llytMainMenuTabcontainer3, "field 'llytMainMenuTabcontainer3'");
    // @Bind(R.id.btnMainMenuTab4)
    view = finder.findRequiredView(source, R.id.btnMainMenuTab4, "field 'btnMainMenuTab4'");
    target.btnMainMenuTab4 = finder.castView(view, R.id.btnMainMenuTab4, "field 'btnMainMenuTab4'");
    // @Bind(R.id.rlytMainMenuTabcontainer4)
    view = finder.findRequiredView(source, R.id.rlytMainMenuTabcontainer4, "field 'rlytMainMenuTabcontainer4'");
    target.rlytMainMenuTabcontainer4 = finder.castView(view, R.id.rlytMainMenuTabcontainer4, "field 'rlytMainMenuTabcontainer4'");
    // @Bind(R.id.mainBottom)
    view = finder.findRequiredView(source, R.id.mainBottom, "field 'mainBottom'");
    target.mainBottom = finder.castView(view, R.id.mainBottom, "field 'mainBottom'");
  }

  /**
   * Clears exactly the fields that bind assigned, in the same order. After this call no binding
   * field still refers to a view.
   */
  @Override public void unbind(T target) {
    target.content = null;
    target.btnMainMenuTab1 = null;
    target.rlytMainMenuTabcontainer1 = null;
    target.btnMainMenuTab2 = null;
    target.rlytMainMenuTabcontainer2 = null;
    target.btnMainMenuTab3 = null;
    target.llytMainMenuTabcontainer3 = null;
    target.btnMainMenuTab4 = null;
    target.rlytMainMenuTabcontainer4 = null;
    target.mainBottom = null;
  }
}
