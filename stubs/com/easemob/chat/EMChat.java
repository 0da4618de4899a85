// Stand-in for the Easemob chat SDK 2.x (not served by any registry): the SDK's entry point. The stand-in
// keeps everything in memory, so there is nothing to set up but the debug switch, which turns on
// EMChatManager's logging of what it does.
package com.easemob.chat;

public class EMChat {

	private static final EMChat INSTANCE = new EMChat();

	boolean debugMode;

	public static EMChat getInstance() {
		return INSTANCE;
	}

	public void setDebugMode(boolean debugMode) {
		this.debugMode = debugMode;
	}
}
