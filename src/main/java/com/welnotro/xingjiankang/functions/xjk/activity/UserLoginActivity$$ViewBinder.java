/*
 * Connects a UserLoginActivity's widget fields to the views in its layout, and lets go of them
 * again. bind looks up each view by id through the Finder and casts it into the matching field on
 * the target. For the back, login, register and forgot-password views, it also attaches a click
 * delegate built from this binder and the target. unbind sets the same eleven fields back to null,
 * so the two field lists must stay in step whenever a field is added or removed.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.welnotro.xingjiankang.R;

public class UserLoginActivity$$ViewBinder<T extends UserLoginActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the layout, and the description
        // string names the field and method in that error. The shared view variable holds the
        // found view so a listener can be attached after the cast.
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        // The listener goes on the found view itself, and each clickable view gets its own
        // delegate class.
        view.setOnClickListener(new UserLoginClickDelegate(this,target));
        // Views with no listener are found and cast in a single expression, with no temporary
        // variable.
        target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.share = finder.castView(finder.findRequiredView(source, R.id.share, "field 'share'"), R.id.share, "field 'share'");
        target.et_login_user_name = finder.castView(finder.findRequiredView(source, R.id.et_login_user_name, "field 'et_login_user_name'"), R.id.et_login_user_name, "field 'et_login_user_name'");
        target.et_login_user_psw = finder.castView(finder.findRequiredView(source, R.id.et_login_user_psw, "field 'et_login_user_psw'"), R.id.et_login_user_psw, "field 'et_login_user_psw'");
        view = finder.findRequiredView(source, R.id.btn_login_login, "field 'btnLoginLogin' and method 'onClick'");
        target.btnLoginLogin = finder.castView(view, R.id.btn_login_login, "field 'btnLoginLogin'");
        view.setOnClickListener(new UserLoginButtonClickDelegate(this,target));
        target.tvRegister = finder.castView(finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister'"), R.id.tv_register, "field 'tvRegister'");
        view = finder.findRequiredView(source, R.id.llyt_register, "field 'llytRegister' and method 'onClick'");
        target.llytRegister = finder.castView(view, R.id.llyt_register, "field 'llytRegister'");
        view.setOnClickListener(new UserLoginLinkClickDelegate(this,target));
        view = finder.findRequiredView(source, R.id.llyt_forget_psw, "field 'llytForgetPsw' and method 'onClick'");
        target.llytForgetPsw = finder.castView(view, R.id.llyt_forget_psw, "field 'llytForgetPsw'");
        view.setOnClickListener(new UserLoginAltClickDelegate(this,target));
        target.llyt_loading = finder.castView(finder.findRequiredView(source, R.id.llyt_loading, "field 'llyt_loading'"), R.id.llyt_loading, "field 'llyt_loading'");
        target.llytLoginRegister = finder.castView(finder.findRequiredView(source, R.id.llyt_login_regist, "field 'llytLoginRegister'"), R.id.llyt_login_regist, "field 'llytLoginRegister'");
    }

    @Override
    public void unbind(T target) {
        // Only the target's references are cleared here; the listeners set in bind stay attached
        // to the views.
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
