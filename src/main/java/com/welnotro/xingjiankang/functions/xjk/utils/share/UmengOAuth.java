/*
 * Runs Umeng social login for WeChat, QQ or Sina Weibo. The constructor maps the chosen SharePlate
 * to a SHARE_MEDIA value and obtains the Umeng service under the "com.umeng.login" descriptor.
 * authorize starts the OAuth flow for that platform, with a platform-specific listener that
 * receives this instance. fetchUserInfo and deleteAuth use the mapped platform, so they refer to
 * the same platform that authorize used.
 */
package com.welnotro.xingjiankang.functions.xjk.utils.share;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

/**
 * @描述 社交登录.
 */
public class UmengOAuth {

    public enum SharePlate {
        WX, QQ, SINA;
    }

    private SHARE_MEDIA platform;
    Context context;
    final UMSocialService socialService;
    private SharePlate plate;

    public UmengOAuth(Context context, SharePlate plate) {
        this.context = context;
        this.plate = plate;
        // Fixes platform once per instance. fetchUserInfo and deleteAuth rely on this mapping.
        switch (plate) {
            case WX:
                platform = SHARE_MEDIA.WEIXIN;
                break;
            case QQ:
                platform = SHARE_MEDIA.QQ;
                break;
            case SINA:
                platform = SHARE_MEDIA.SINA;
                break;
        }
        socialService = UMServiceFactory.getUMSocialService("com.umeng.login");
    }

    public void authorize() {
        // Each case passes its SHARE_MEDIA constant directly. It matches the platform mapped in
        // the constructor because both come from the same plate.
        switch (plate) {
            case WX:
                authorizeWeixin();
                break;
            case QQ:
                authorizeQQ();
                break;
            case SINA:
                authorizeSina();
                break;

        }
    }

    public void authorizeWeixin() {
        socialService.doOauthVerify(context, SHARE_MEDIA.WEIXIN, new WeixinAuthListener(this));
    }

    public void authorizeQQ() {
        socialService.doOauthVerify(context, SHARE_MEDIA.QQ, new QQAuthListener(this));
    }

    public void authorizeSina() {
        socialService.doOauthVerify(context, SHARE_MEDIA.SINA, new SinaAuthListener(this));
    }

    public void fetchUserInfo() {
        socialService.getPlatformInfo(context, platform, new PlatformInfoListener(this));
    }

    public void deleteAuth() {
        socialService.deleteOauth(context, platform, new DeleteAuthListener(this));

    }
}
