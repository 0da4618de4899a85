/*
 * Shares a prepared ShareContentHolder to WeChat friends, WeChat Moments or Sina Weibo through the
 * Umeng social SDK. The constructor stores its arguments and registers a Sina SSO handler plus two
 * WeChat handlers, one of them marked for Moments. share dispatches on plate to a builder. Each
 * builder uses the image URL when it is non-empty and otherwise decodes the local image path. It
 * then fills the platform's content object with text, title, target URL and image, sets it on the
 * service and posts it with a listener that receives this instance.
 */
package com.welnotro.xingjiankang.functions.xjk.utils.share;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.umeng.socialize.bean.RequestType;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

/**
 * @描述 分享.
 */
public class UmengShareUtil {
    public enum SharePlate {
        WX, CIRCLE, SINA;
    }

    /**
     * The descriptor under which the share service is obtained for every instance.
     */
    public static final String SHARE_KEY = "com.umeng.share";

    /**
     * Initialized before the constructor body runs, so registerPlatforms can configure it.
     */
    private UMSocialService umengService = UMServiceFactory.getUMSocialService(SHARE_KEY, RequestType.SOCIAL);
    private ShareContentHolder shareContent;

    Context context;

    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    private static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
    SharePlate plate;

    public UmengShareUtil(Context context, ShareContentHolder sharecontent, SharePlate plate) {
        this.context = context;
        this.shareContent = sharecontent;
        this.plate = plate;
        // Runs on every construction, so each new instance registers its handlers again.
        registerPlatforms();
    }

    private void registerPlatforms() {
        umengService.getConfig().setSsoHandler(new SinaSsoHandler());

        // 微信好友
        UMWXHandler wxHandler = new UMWXHandler(context, WX_APP_ID, WX_APP_SECRET);
        wxHandler.addToSocialSDK();
        // 微信朋友圈
        UMWXHandler wxCircleHandler = new UMWXHandler(context, WX_APP_ID, WX_APP_SECRET);
        // The setToCircle flag is what separates this handler from the friends handler above. Both
        // handlers use the same app credentials.
        wxCircleHandler.setToCircle(true);
        wxCircleHandler.addToSocialSDK();
    }

    public void share() {
        switch (plate) {
            case WX:
                shareWeixin();
                break;
            case CIRCLE:
                shareCircle();
                break;
            case SINA:
                shareSina();
                break;
        }
    }

    private void shareWeixin() {
        UMImage image;
        // getImageUrl must not return null. An empty URL falls back to decoding getImagePath, and
        // BitmapFactory.decodeFile returns null when that file cannot be decoded.
        if (!shareContent.getImageUrl().equals("")) {
            image = new UMImage(context, shareContent.getImageUrl());
        } else {
            image = new UMImage(context, BitmapFactory.decodeFile(shareContent.getImagePath()));
        }
        WeiXinShareContent weixinContent = new WeiXinShareContent();
        // Only the WeChat friends share skips empty text. The Moments and Sina builders set the
        // text even when it is empty.
        if (!shareContent.getText().equals("")) {
            weixinContent.setShareContent(shareContent.getText());
        }
        weixinContent.setTitle(shareContent.getTitle());
        weixinContent.setTargetUrl(shareContent.getTargetUrl());
        weixinContent.setShareImage(image);


        // The media is set on the shared service before posting, and postShare sends whatever
        // media was set last.
        umengService.setShareMedia(weixinContent);
        umengService.postShare(context, SHARE_MEDIA.WEIXIN, new WeixinShareListener(this));

    }

    private void shareCircle() {
        UMImage image;
        if (!shareContent.getImageUrl().equals("")) {
            image = new UMImage(context, shareContent.getImageUrl());
        } else {
            image = new UMImage(context, BitmapFactory.decodeFile(shareContent.getImagePath()));
        }

        CircleShareContent circleShareContent = new CircleShareContent();

        circleShareContent.setShareContent(shareContent.getText());
        circleShareContent.setTitle(shareContent.getTitle());
        circleShareContent.setShareImage(image);
        circleShareContent.setTargetUrl(shareContent.getTargetUrl());
        umengService.setShareMedia(circleShareContent);
        // WEIXIN_CIRCLE is served by the handler registered with setToCircle(true).
        umengService.postShare(context, SHARE_MEDIA.WEIXIN_CIRCLE, new CircleShareListener(this));

    }

    private void shareSina() {
        UMImage image;
        if (!shareContent.getImageUrl().equals("")) {
            image = new UMImage(context, shareContent.getImageUrl());
        } else {
            image = new UMImage(context, BitmapFactory.decodeFile(shareContent.getImagePath()));
        }

        SinaShareContent sinaContent = new SinaShareContent();
        // Unlike shareWeixin, the text is set unconditionally, so an empty string is passed
        // through as it is.
        sinaContent.setShareContent(shareContent.getText());
        sinaContent.setTitle(shareContent.getTitle());
        sinaContent.setShareImage(image);
        sinaContent.setTargetUrl(shareContent.getTargetUrl());


        umengService.setShareMedia(sinaContent);
        // Posting to SINA can use the SinaSsoHandler registered in registerPlatforms.
        umengService.postShare(context, SHARE_MEDIA.SINA, new SinaShareListener(this));

    }

}
