// Stand-in for Umeng share and social sign-in (not served by any registry): something that can be shared.
package com.umeng.socialize.media;

public interface UMediaObject {
}
