// Stand-in for Umeng share and social sign-in (not served by any registry): a platform's sign-in handler;
// addToSocialSDK registers it in the shared SocializeConfig.
package com.umeng.socialize.sso;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;

public abstract class UMSsoHandler {

	public abstract SHARE_MEDIA getPlatform();

	public void addToSocialSDK() {
		new SocializeConfig().setSsoHandler(this);
	}
}
