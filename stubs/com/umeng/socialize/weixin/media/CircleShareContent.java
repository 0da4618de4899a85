// Stand-in for Umeng share and social sign-in (not served by any registry): the content of a WeChat moments post.
package com.umeng.socialize.weixin.media;

import com.umeng.socialize.media.BaseShareContent;

public class CircleShareContent extends BaseShareContent {
}
