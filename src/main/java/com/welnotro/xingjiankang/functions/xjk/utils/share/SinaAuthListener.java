/*
 * Callback for the 新浪微博 authorisation step. On success it passes control back to
 * UmengOAuth.fetchUserInfo; every other outcome ends in a toast.
 */
package com.welnotro.xingjiankang.functions.xjk.utils.share;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

/**
 * 新浪微博 login: once authorised (the result holds a "uid"), fetches the user's platform info.
 */
class SinaAuthListener implements SocializeListeners.UMAuthListener {

	final UmengOAuth oauth;

	SinaAuthListener(UmengOAuth oauth) {
		this.oauth = oauth;
	}

	@Override
	public void onStart(SHARE_MEDIA platform) {
	}

	@Override
	public void onComplete(Bundle value, SHARE_MEDIA platform) {
		// A result without a non-empty uid counts as a failure, even though onComplete was called.
		if (value != null && !TextUtils.isEmpty(value.getString("uid"))) {
			oauth.fetchUserInfo();
		} else {
			Toast.makeText(oauth.context, "授权失败", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onError(SocializeException e, SHARE_MEDIA platform) {
		// Errors and cancellation get separate messages, and neither calls back into UmengOAuth.
		Toast.makeText(oauth.context, "授权错误", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onCancel(SHARE_MEDIA platform) {
		Toast.makeText(oauth.context, "授权取消", Toast.LENGTH_SHORT).show();
	}
}
