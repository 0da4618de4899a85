// Stand-in for the Easemob chat SDK 2.x (not served by any registry): told when the chat connection is made
// (the stand-in connects at login) or lost.
package com.easemob;

public interface EMConnectionListener {

	void onConnected();

	void onDisconnected(int error);
}
