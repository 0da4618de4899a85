/*
 * Connects FragmentMe's annotated view fields to views in an inflated layout, and sends taps on
 * selected views to the fragment's single onClick method. bind finds each view by resource id in
 * the source, and the finder raises an error if a required view is absent. It then casts the view
 * into the matching target field and, for clickable views, installs a debouncing listener that
 * forwards the tapped view. unbind clears the same nineteen fields so the fragment stops holding
 * views once its view is torn down. bind must run before any code reads those fields, and unbind
 * only after.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.welnotro.xingjiankang.functions.xjk.widget.CircleImageView;

/**
 * The type bound lets this binder serve FragmentMe or any subclass, since it only touches fields
 * and the onClick method declared on FragmentMe.
 */
public class FragmentMe$$ViewBinder<T extends com.welnotro.xingjiankang.functions.xjk.fragment.FragmentMe> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The description string is only used in the finder's error message when the view is missing,
    // naming both the field and the listener that depend on it.
    view = finder.findRequiredView(source, 2131624193, "field 'ivMeHead' and method 'onClick'");
    // castView converts the found view to the field's declared type, here CircleImageView, and
    // reuses the same id and description if that cast fails.
    target.ivMeHead = finder.castView(view, 2131624193, "field 'ivMeHead'");
    // The listener goes on the same view just stored, so tapping the head image calls
    // target.onClick with that view; the debouncing base drops a tap that arrives before the
    // previous one has been handled, which keeps a double tap from opening two screens.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          // Every listener in this method forwards to the same onClick, which tells sources apart
          // by view id, so a new clickable view needs both a listener here and a matching case
          // there.
          target.onClick(p0);
        }
      });
    // Display-only views get no listener; they are only filled in later by the fragment's refresh
    // logic.
    view = finder.findRequiredView(source, 2131624194, "field 'tv_me_user_name'");
    target.tv_me_user_name = finder.castView(view, 2131624194, "field 'tv_me_user_name'");
    view = finder.findRequiredView(source, 2131624195, "field 'tv_user_level'");
    target.tv_user_level = finder.castView(view, 2131624195, "field 'tv_user_level'");
    view = finder.findRequiredView(source, 2131624196, "field 'tvUserDuobi'");
    target.tvUserDuobi = finder.castView(view, 2131624196, "field 'tvUserDuobi'");
    view = finder.findRequiredView(source, 2131624192, "field 'rlyt_login'");
    target.rlyt_login = finder.castView(view, 2131624192, "field 'rlyt_login'");
    view = finder.findRequiredView(source, 2131624202, "field 'llytMyDoctor' and method 'onClick'");
    target.llytMyDoctor = finder.castView(view, 2131624202, "field 'llytMyDoctor'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624203, "field 'llytMyQuestions' and method 'onClick'");
    target.llytMyQuestions = finder.castView(view, 2131624203, "field 'llytMyQuestions'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624208, "field 'llytMyDuobi' and method 'onClick'");
    target.llytMyDuobi = finder.castView(view, 2131624208, "field 'llytMyDuobi'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // llytMyBbs is bound as a field but gets no click listener, so tapping it never reaches
    // onClick.
    view = finder.findRequiredView(source, 2131624209, "field 'llytMyBbs'");
    target.llytMyBbs = finder.castView(view, 2131624209, "field 'llytMyBbs'");
    view = finder.findRequiredView(source, 2131624210, "field 'llytMyMessage' and method 'onClick'");
    target.llytMyMessage = finder.castView(view, 2131624210, "field 'llytMyMessage'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624211, "field 'llytMySetting' and method 'onClick'");
    target.llytMySetting = finder.castView(view, 2131624211, "field 'llytMySetting'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624212, "field 'llytMyAbout' and method 'onClick'");
    target.llytMyAbout = finder.castView(view, 2131624212, "field 'llytMyAbout'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Views of the logged-out panel are bound alongside the logged-in panel; both exist in the
    // layout at once and the fragment toggles their visibility.
    view = finder.findRequiredView(source, 2131624198, "field 'ivUnloginHead'");
    target.ivUnloginHead = finder.castView(view, 2131624198, "field 'ivUnloginHead'");
    view = finder.findRequiredView(source, 2131624199, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = finder.castView(view, 2131624199, "field 'tvLogin'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624200, "field 'tvRegist' and method 'onClick'");
    target.tvRegist = finder.castView(view, 2131624200, "field 'tvRegist'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131624197, "field 'rlyt_unlogin'");
    target.rlyt_unlogin = finder.castView(view, 2131624197, "field 'rlyt_unlogin'");
    view = finder.findRequiredView(source, 2131624204, "field 'llyt_doctor_container'");
    target.llyt_doctor_container = finder.castView(view, 2131624204, "field 'llyt_doctor_container'");
    view = finder.findRequiredView(source, 2131624201, "field 'llyt_user_container'");
    target.llyt_user_container = finder.castView(view, 2131624201, "field 'llyt_user_container'");
    view = finder.findRequiredView(source, 2131624206, "field 'llyt_user_container2'");
    target.llyt_user_container2 = finder.castView(view, 2131624206, "field 'llyt_user_container2'");
    // This view is looked up only to attach a click listener; no field receives it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, 2131624205, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulling the fields lets the destroyed view hierarchy be garbage collected while the fragment
   * instance lives on; any fragment code reading these fields afterwards sees null.
   */
  @Override
  public void unbind(T target) {
    target.ivMeHead = null;
    target.tv_me_user_name = null;
    target.tv_user_level = null;
    target.tvUserDuobi = null;
    target.rlyt_login = null;
    target.llytMyDoctor = null;
    target.llytMyQuestions = null;
    target.llytMyDuobi = null;
    target.llytMyBbs = null;
    target.llytMyMessage = null;
    target.llytMySetting = null;
    target.llytMyAbout = null;
    target.ivUnloginHead = null;
    target.tvLogin = null;
    target.tvRegist = null;
    target.rlyt_unlogin = null;
    target.llyt_doctor_container = null;
    target.llyt_user_container = null;
    target.llyt_user_container2 = null;
  }
}
