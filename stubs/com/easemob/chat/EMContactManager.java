// Stand-in for the Easemob chat SDK 2.x (not served by any registry): holds the contact listener the app
// sets. The stand-in has no contact server, so no contact events arrive.
package com.easemob.chat;

public class EMContactManager {

	private static final EMContactManager INSTANCE = new EMContactManager();

	private EMContactListener contactListener;

	public static EMContactManager getInstance() {
		return INSTANCE;
	}

	public void setContactListener(EMContactListener contactListener) {
		this.contactListener = contactListener;
	}
}
