// Stand-in for Umeng share and social sign-in (not served by any registry): the status codes handed to the
// listeners (the stand-in answers with the cancel and not-authorized codes).
package com.umeng.socialize.bean;

public class StatusCode {

	public static final int ST_CODE_SUCCESSED = 200;
	public static final int ST_CODE_NO_AUTH = 5014;
	public static final int ST_CODE_ERROR_CANCEL = 40000;
}
