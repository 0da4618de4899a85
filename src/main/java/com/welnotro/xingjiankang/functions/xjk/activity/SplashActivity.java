/*
 * Launch screen. initData starts the push SDK with the application context and refreshes the
 * analytics online config. startDelayedEnter schedules SplashNavigateTask after 1500 ms. The
 * static isFirstStartOrUpdated lets callers tell a first launch, or the first launch after a
 * version change, from a repeat launch.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;

import com.igexin.sdk.PushManager;
import com.prirara.cube.utils.AppInfo;
import com.prirara.cube.utils.SharedPrefUtils;
import com.umeng.analytics.MobclickAgent;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.app.MyApplication;
import com.welnotro.xingjiankang.base.ui.BaseABActivity;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;

public class SplashActivity extends BaseABActivity {

    @Override protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override protected void initData(){
        PushManager.getInstance().initialize(this.getApplicationContext());
        MobclickAgent.updateOnlineConfig(this);

    }

    @Override protected void initViews() {}

    @Override protected void startDelayedEnter() {
        new Handler().postDelayed(new SplashNavigateTask(this), 1500);
        setFeatureEnabled(false);
    }

    /**
     * Returns the notification sound the user has set as the system default; context is the field
     * inherited from the base class.
     */
    final Uri getDefaultRingtoneUri() {
         return RingtoneManager.getActualDefaultRingtoneUri(context,
                RingtoneManager.TYPE_NOTIFICATION);
    }

    @Override protected void initListeners() {}

    /**
     * Example: saved name "1.0" and installed "1.1" differ, so the new name and code are saved and
     * the result is true. With equal names it returns the "first_start" preference, which reads as
     * true until false is written.
     */
    public static boolean isFirstStartOrUpdated(){
        boolean result = true;
        String savedVersionName = UserSession.getInstance().getVersionName();
        String currentVersionName = AppInfo.getVersionName();
        int currentVersionCode = AppInfo.getVersionCode();
        if(!savedVersionName.equals(currentVersionName)){
            UserSession.getInstance().saveVersion(currentVersionName, currentVersionCode);
        }else{//名字相同
            result = SharedPrefUtils.getBoolean(MyApplication.getContextInstance(),
                    "first_start", true);
        }
        return result;
    }

}
