/*
 * Lets a new registrant choose a path: the user image starts registration with type 1 and the
 * doctor image with type 2.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.view.View;

import butterknife.OnClick;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.base.ui.BaseABActivity;

public class UserRegisterGuideActivity extends BaseABActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_register_guide;
    }

    @OnClick({R.id.iv_user, R.id.iv_doctor})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_user:
                UserRegisterActivity.start(context, 1);
                break;
            case R.id.iv_doctor:
                UserRegisterActivity.start(context, 2);
                break;
        }
        // Runs after either branch, so this chooser leaves the back stack once a choice is made.
        this.finish();
    }
}
