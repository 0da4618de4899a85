// Stand-in for Umeng share and social sign-in (not served by any registry): the content of a Sina Weibo post.
package com.umeng.socialize.media;

public class SinaShareContent extends BaseShareContent {
}
