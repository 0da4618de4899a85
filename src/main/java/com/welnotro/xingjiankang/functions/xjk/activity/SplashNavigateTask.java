/*
 * Chooses where the app goes after SplashActivity, then finishes the splash. On a first start or
 * an update, it records the time in preferences, posts a welcome notification and opens
 * WelcomeActivity. Otherwise a stored gesture password routes to UnlockGesturePasswordActivity.
 * Failing that, the Umeng online parameter isShowSplash2 decides between Splash2Activity and
 * MainActivity. Each path starts exactly one activity and then calls finish.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Intent;

import br.com.goncalves.pugnotification.notification.PugNotification;

import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.app.MyApplication;
import com.welnotro.xingjiankang.functions.xjk.utils.PrefUtils;

class SplashNavigateTask implements Runnable {
    final SplashActivity activity;

    SplashNavigateTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 判断当前是否使用新版本，如果是，发送欢迎通知并进入向导页面
        if (SplashActivity.isFirstStartOrUpdated()) {
            // Stores the current epoch milliseconds under system_time, only on the first-start or
            // update path.
            PrefUtils.put("system_time", System.currentTimeMillis());
            // The notification opens SystemNotifiActivity when tapped, cancels itself on tap and
            // plays the activity's default ringtone.
            PugNotification.with(activity).load().title("两性健康管家")
                    .message("欢迎使用两性健康管家，患友福音来袭，寻医问诊免费啦")
                    .ticker("健康管家").smallIcon(R.mipmap.ic_launcher).largeIcon(R.mipmap.ic_launcher).click(SystemNotifiActivity.class, null)
                    .color(android.R.color.white).autoCancel(true).sound(activity.getDefaultRingtoneUri()).simple().build();

            Intent intent = new Intent(activity, WelcomeActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } else {

            // 判断是否设置手势密码，如果是，跳转至解锁手势密码界面
            if (MyApplication.getContextInstance().getGestureLock().hasGesturePassword()) {
                Intent intent = new Intent(activity, UnlockGesturePasswordActivity.class);
                intent.putExtra("cancel", true);
                activity.startActivity(intent);
                activity.finish();
            } else {
                //获取友盟在线参数
                String config = MobclickAgent.getConfigParams(activity, "isShowSplash2");
                // Only the exact, case-sensitive string ON shows the second splash; any other
                // value goes straight to MainActivity, with no custom transition.
                if (config.equals("ON")) {
                    // 跳转到引导动画
                    Intent intent = new Intent(activity, Splash2Activity.class);
                    activity.startActivity(intent);
                    // 设置转场动画
                    activity.overridePendingTransition(R.anim.translate_alpha_in, R.anim.translate_alpha_out);
                    activity.finish();
                } else {
                    // 跳转到主界面
                    Intent intent = new Intent(activity, MainActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                }
            }
        }
    }
}
