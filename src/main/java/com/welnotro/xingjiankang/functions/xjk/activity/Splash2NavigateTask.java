/*
 * Runnable that leaves Splash2Activity for MainActivity with a custom transition, finishing the
 * splash screen so Back does not return to it.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Intent;
import com.welnotro.xingjiankang.R;

class Splash2NavigateTask implements Runnable {
    final Splash2Activity activity;

    Splash2NavigateTask(Splash2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 跳转到主界面
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        // 设置转场动画
        activity.overridePendingTransition(R.anim.translate_alpha_in, R.anim.translate_alpha_out);
        activity.finish();
    }
}
