/*
 * Fills a UserLoginActivity's view fields from a layout and routes its clicks. bind looks up each
 * view by resource id in source through the Finder, casts it, and stores it in the target's field.
 * For the back, login, register and forget-password views it also adds a listener that passes the
 * clicked view to target.onClick, so one switch in the activity handles all four. unbind nulls the
 * same eleven fields, and bind must run before any of them is read.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prirara.cube.widget.buttons.UIButton;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.welnotro.xingjiankang.R;

public class UserLoginActivity$$ViewBinder<T extends UserLoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from source; the description string names the
    // field and method for that error message.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // Each listener only forwards the view, so the activity tells the four buttons apart by
    // calling getId on it.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // title and share get a field but no listener, so clicks on them reach nothing in this class.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.share, "field 'share'");
    target.share = finder.castView(view, R.id.share, "field 'share'");
    view = finder.findRequiredView(source, R.id.et_login_user_name, "field 'et_login_user_name'");
    target.et_login_user_name = finder.castView(view, R.id.et_login_user_name, "field 'et_login_user_name'");
    view = finder.findRequiredView(source, R.id.et_login_user_psw, "field 'et_login_user_psw'");
    target.et_login_user_psw = finder.castView(view, R.id.et_login_user_psw, "field 'et_login_user_psw'");
    view = finder.findRequiredView(source, R.id.btn_login_login, "field 'btnLoginLogin' and method 'onClick'");
    target.btnLoginLogin = finder.castView(view, R.id.btn_login_login, "field 'btnLoginLogin'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // tvRegister is bound as a field only; register clicks are handled through llytRegister below.
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister'");
    target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
    view = finder.findRequiredView(source, R.id.llyt_register, "field 'llytRegister' and method 'onClick'");
    target.llytRegister = finder.castView(view, R.id.llyt_register, "field 'llytRegister'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llyt_forget_psw, "field 'llytForgetPsw' and method 'onClick'");
    target.llytForgetPsw = finder.castView(view, R.id.llyt_forget_psw, "field 'llytForgetPsw'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llyt_loading, "field 'llyt_loading'");
    target.llyt_loading = finder.castView(view, R.id.llyt_loading, "field 'llyt_loading'");
    // llytLoginRegister is the last of eleven fields, and unbind clears exactly these eleven.
    view = finder.findRequiredView(source, R.id.llyt_login_register, "field 'llytLoginRegister'");
    target.llytLoginRegister = finder.castView(view, R.id.llyt_login_register, "field 'llytLoginRegister'");
  }

  /**
   * unbind clears only the target's fields; the listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.title = null;
    target.share = null;
    target.et_login_user_name = null;
    target.et_login_user_psw = null;
    target.btnLoginLogin = null;
    target.tvRegister = null;
    target.llytRegister = null;
    target.llytForgetPsw = null;
    target.llyt_loading = null;
    target.llytLoginRegister = null;
  }
}
