/*
 * Creates one static Umeng social service when the class loads, keyed "com.umeng.share" with the
 * SOCIAL request type. It also lists the share targets WX, CIRCLE and SINA.
 */
package com.welnotro.xingjiankang.functions.xjk.utils;

import com.umeng.socialize.bean.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

public class UmentShareUtils {

    private static UMSocialService socialService = UMServiceFactory.getUMSocialService("com.umeng.share", RequestType.SOCIAL);
    
    public enum SharePlate{
        WX,CIRCLE, SINA
    }
}
