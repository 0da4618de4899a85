// Stand-in for the Easemob chat SDK 2.x (not served by any registry): a listener registered on EMChatManager
// for chat events (new, offline and CMD messages, acks).
package com.easemob;

public interface EMEventListener {

	void onEvent(EMNotifierEvent event);
}
