// Stand-in for the Easemob chat SDK 2.x (not served by any registry): groups. The stand-in has no group
// server and the app creates no groups, so there are none to load.
package com.easemob.chat;

public class EMGroupManager {

	private static final EMGroupManager INSTANCE = new EMGroupManager();

	public static EMGroupManager getInstance() {
		return INSTANCE;
	}

	public void loadAllGroups() {
	}
}
