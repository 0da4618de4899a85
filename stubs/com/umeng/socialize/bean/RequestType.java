// Stand-in for Umeng share and social sign-in (not served by any registry): the kind of service asked of
// UMServiceFactory.
package com.umeng.socialize.bean;

public enum RequestType {
	SOCIAL
}
