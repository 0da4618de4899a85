/*
 * Splash screen that refreshes the online config in initView, then runs SplashDelayRunnable 1500
 * ms later with swipe-back turned off. isFirstStart decides first-launch state by comparing the
 * stored user id with this device's id.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;

import com.prirara.cube.utils.AndroidUtils;
import com.prirara.cube.utils.SPUtils;
import com.umeng.onlineconfig.OnlineConfigAgent;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.app.MyApplication;
import com.welnotro.xingjiankang.base.ui.BaseABActivity;
import com.welnotro.xingjiankang.xjk.utils.UserManager;

public class SplashActivity extends BaseABActivity {
	@Override
	protected int getLayoutId() {
		return R.layout.activity_splash;
	}

	@Override
	protected void initView() {
		OnlineConfigAgent.getInstance().updateOnlineConfig(this);
	}


	@Override
	protected void initListener() {

	}

	@Override
	protected void initData() {
		new Handler().postDelayed(new SplashDelayRunnable(this), 1500);
		setSwipeBackEnabled(false);
	}
	
	final  Uri getDefaultRingtoneUri()
	{
		// Type 2 is RingtoneManager.TYPE_NOTIFICATION, so this returns the default notification
		// sound URI, using the context field of the base activity.
		Uri uri=RingtoneManager.getActualDefaultRingtoneUri(context, 2);
		return uri;
	}

	@Override
	protected void initOthers() {
	}
	
	// When the stored value differs, the new one is saved and true is returned;
	// otherwise the saved "first_start" flag decides.
	public static boolean isFirstStart()
	{
		boolean isFirstStart=true;
		String userId=UserManager.getInstance().getUserId();
		String newUserId=AndroidUtils.getDeviceId();
		int ver = AndroidUtils.getVersion();
		// The stored user id must not be null, or equals() throws. The device id is what gets
		// saved in its place.
		if(!userId.equals(newUserId))
		{
			UserManager.getInstance().saveVersion(newUserId, ver);
		}
		else
		{
			isFirstStart=SPUtils.getBoolean(MyApplication.getInstance(), "first_start", true);
		}
		return isFirstStart;
	}
}
