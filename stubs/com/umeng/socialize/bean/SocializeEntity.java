// Stand-in for Umeng share and social sign-in (not served by any registry): the social entity of one service
// (named by its descriptor), handed to the listeners.
package com.umeng.socialize.bean;

public class SocializeEntity {

	private final String descriptor;

	public SocializeEntity(String descriptor) {
		this.descriptor = descriptor;
	}
}
