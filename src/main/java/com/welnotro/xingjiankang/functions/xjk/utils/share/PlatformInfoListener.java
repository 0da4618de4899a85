/*
 * Callback for the user-info request. It only reports failure, using the context of the UmengOAuth
 * it was built with.
 */
package com.welnotro.xingjiankang.functions.xjk.utils.share;

import android.widget.Toast;

import com.umeng.socialize.bean.StatusCode;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.Map;

/**
 * Result of fetching the platform user info after login: ST_CODE_SUCCESSED with the info
 * map is success.
 */
class PlatformInfoListener implements SocializeListeners.UMDataListener {

	final UmengOAuth oauth;

	PlatformInfoListener(UmengOAuth oauth) {
		this.oauth = oauth;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onComplete(int status, Map<String, Object> info) {
		// On success nothing happens here: this class neither reads nor stores the info map.
		if (status != StatusCode.ST_CODE_SUCCESSED || info == null) {
			Toast.makeText(oauth.context, "获取用户信息失败", Toast.LENGTH_SHORT).show();
		}
	}
}
