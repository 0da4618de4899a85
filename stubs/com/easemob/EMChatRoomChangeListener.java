// Stand-in for the Easemob chat SDK 2.x (not served by any registry): told of chat-room changes. The
// stand-in has no chat-room server, so nothing calls it.
package com.easemob;

public interface EMChatRoomChangeListener {

	void onChatRoomDestroyed(String roomId, String roomName);

	void onMemberJoined(String roomId, String participant);

	void onMemberExited(String roomId, String roomName, String participant);

	void onMemberKicked(String roomId, String roomName, String participant);
}
