// Stand-in for Umeng share and social sign-in (not served by any registry): the platform handlers registered
// for sharing and sign-in, kept by platform.
package com.umeng.socialize.bean;

import java.util.HashMap;
import java.util.Map;

import com.umeng.socialize.sso.UMSsoHandler;

public class SocializeConfig {

	private static final Map<SHARE_MEDIA, UMSsoHandler> HANDLERS = new HashMap<SHARE_MEDIA, UMSsoHandler>();

	public void setSsoHandler(UMSsoHandler handler) {
		synchronized (HANDLERS) {
			HANDLERS.put(handler.getPlatform(), handler);
		}
	}
}
