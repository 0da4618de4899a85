/*
 * Result listener for the login screen whose success and failure methods are both empty. Any
 * result delivered to it is dropped without changing state.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;

class UserLoginNetCallback implements ResultListener {
    final UserLoginActivity activity;

    UserLoginNetCallback(UserLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String value) {
    }

    @Override
    public void onFailure(String value) {
    }
}
