// Stand-in for Umeng share and social sign-in (not served by any registry): there is no platform client on the
// device, so a sign-in is cancelled, no user is signed in (user info and removing the sign-in answer
// StatusCode.ST_CODE_NO_AUTH) and a share is cancelled (StatusCode.ST_CODE_ERROR_CANCEL). Listeners
// are called on the caller's thread, onStart first.
package com.umeng.socialize.controller;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.bean.StatusCode;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMediaObject;

public class UMSocialService {

	private final SocializeEntity entity;
	private final SocializeConfig config = new SocializeConfig();
	private UMediaObject shareMedia;

	UMSocialService(String descriptor) {
		this.entity = new SocializeEntity(descriptor);
	}

	public SocializeConfig getConfig() {
		return config;
	}

	public void setShareMedia(UMediaObject shareMedia) {
		this.shareMedia = shareMedia;
	}

	public void doOauthVerify(Context context, SHARE_MEDIA platform, SocializeListeners.UMAuthListener listener) {
		listener.onStart(platform);
		listener.onCancel(platform);
	}

	public void getPlatformInfo(Context context, SHARE_MEDIA platform, SocializeListeners.UMDataListener listener) {
		listener.onStart();
		listener.onComplete(StatusCode.ST_CODE_NO_AUTH, null);
	}

	public void deleteOauth(Context context, SHARE_MEDIA platform, SocializeListeners.SocializeClientListener listener) {
		listener.onStart();
		listener.onComplete(StatusCode.ST_CODE_NO_AUTH, entity);
	}

	public void postShare(Context context, SHARE_MEDIA platform, SocializeListeners.SnsPostListener listener) {
		listener.onStart();
		listener.onComplete(platform, StatusCode.ST_CODE_ERROR_CANCEL, entity);
	}
}
