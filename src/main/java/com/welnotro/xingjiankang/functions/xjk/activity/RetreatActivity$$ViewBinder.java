/*
 * Binds RetreatActivity's eight view fields from a source view and attaches click listeners to the
 * views that have an onClick. back and the confirm button each get their own listener class. Each
 * of the three check boxes gets a separate instance of one shared listener class. share is bound
 * as a field only and gets no listener. unbind nulls all eight fields. The check box listeners are
 * what let the activity keep exactly one reason selected.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class RetreatActivity$$ViewBinder<T extends RetreatActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws rather than returning null, so each of the eight ids must exist in
    // the bound layout.
    view = finder.findRequiredView(source, 2131624772, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, 2131624772, "field 'back'");
    view.setOnClickListener(new RetreatClickListenerA(this, target));
    view = finder.findRequiredView(source, 2131624303, "field 'content'");
    target.content = finder.castView(view, 2131624303, "field 'content'");
    view = finder.findRequiredView(source, 2131624733, "field 'tv_confirm_retreat' and method 'onClick'");
    target.tv_confirm_retreat = finder.castView(view, 2131624733, "field 'tv_confirm_retreat'");
    // The confirm listener passes clicks to the activity, which validates the reason text and
    // submits it.
    view.setOnClickListener(new RetreatClickListenerB(this, target));
    view = finder.findRequiredView(source, 2131624073, "field 'title'");
    target.title = finder.castView(view, 2131624073, "field 'title'");
    // share receives no listener, so clicks on it are not passed to the activity.
    view = finder.findRequiredView(source, 2131624773, "field 'share'");
    target.share = finder.castView(view, 2131624773, "field 'share'");
    // Each check box's click listener sets its reason type (1, 2, 3) through onClick.
    view = finder.findRequiredView(source, 2131624730, "field 'cb1' and method 'onClick'");
    // Each check box gets a new listener instance, built from this binder and the target.
    target.cb1 = finder.castView(view, 2131624730, "field 'cb1'");
    view.setOnClickListener(new RetreatClickListenerC(this, target));
    view = finder.findRequiredView(source, 2131624731, "field 'cb2' and method 'onClick'");
    target.cb2 = finder.castView(view, 2131624731, "field 'cb2'");
    view.setOnClickListener(new RetreatClickListenerC(this, target));
    view = finder.findRequiredView(source, 2131624732, "field 'cb3' and method 'onClick'");
    target.cb3 = finder.castView(view, 2131624732, "field 'cb3'");
    view.setOnClickListener(new RetreatClickListenerC(this, target));
  }

  /**
   * Only field references are cleared. The listeners stay attached to the views.
   */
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
