/*
 * Second splash screen: it sets only its layout, and when the base class calls startDelayedEnter
 * it schedules Splash2NavigateTask to run with this activity after 1000 ms.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.os.Handler;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.base.ui.BaseABActivity;

public class Splash2Activity extends BaseABActivity {

  @Override protected int getLayoutId() {
    return R.layout.activity_splash2;
  }

  @Override protected void initData() {

  }

  @Override protected void initViews() {

  }

  @Override protected void startDelayedEnter() {
    // new Handler() binds to the looper of the calling thread, so the task runs on that thread.
    new Handler().postDelayed(new Splash2NavigateTask(this), 1000);
  }

  @Override protected void initListeners() {

  }
}
