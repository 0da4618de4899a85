/*
 * Callback for removing a platform authorisation. It reports the outcome by toast, using the
 * context of the UmengOAuth that built it, and changes no state.
 */
package com.welnotro.xingjiankang.functions.xjk.utils.share;

import android.widget.Toast;

import com.umeng.socialize.bean.StatusCode;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

/**
 * Result of removing the platform authorisation: ST_CODE_SUCCESSED is success.
 */
class DeleteAuthListener implements SocializeListeners.SocializeClientListener {

	final UmengOAuth oauth;

	DeleteAuthListener(UmengOAuth oauth) {
		this.oauth = oauth;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onComplete(int status, SocializeEntity entity) {
		// Every status other than ST_CODE_SUCCESSED is reported as a failure.
		if (status == StatusCode.ST_CODE_SUCCESSED) {
			Toast.makeText(oauth.context, "已取消授权", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(oauth.context, "取消授权失败", Toast.LENGTH_SHORT).show();
		}
	}
}
