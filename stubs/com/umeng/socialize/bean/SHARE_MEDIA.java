// Stand-in for Umeng share and social sign-in (not served by any registry): the platforms the app shares to
// or signs in with.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
	QQ, SINA, WEIXIN, WEIXIN_CIRCLE
}
