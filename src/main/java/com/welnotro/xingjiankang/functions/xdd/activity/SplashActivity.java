/*
 * Splash screen that, once initData runs, posts a SplashStarter on a Handler for the calling
 * thread's Looper, set to fire after 2000 ms.
 */
package com.welnotro.xingjiankang.functions.xdd.activity;

import android.os.Handler;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.base.ui.BaseABActivity;

public class SplashActivity extends BaseABActivity {


    @Override
    protected void initData() {
        super.initData();

        new Handler().postDelayed(new SplashStarter(this), 2000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }
}
