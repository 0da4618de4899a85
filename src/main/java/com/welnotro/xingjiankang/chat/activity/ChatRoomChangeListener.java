/*
 * Reacts to chat-room events for ChatActivity, matching rooms against chatUserId. The activity
 * closes when its room is destroyed. It also closes when the current user is kicked from that
 * room, after leaving the room first. Member join and exit events are ignored.
 */
package com.welnotro.xingjiankang.chat.activity;

import com.easemob.EMChatRoomChangeListener;
import com.easemob.chat.EMChatManager;

class ChatRoomChangeListener
        implements EMChatRoomChangeListener {
    final ChatActivity activity;

    ChatRoomChangeListener(final ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChatRoomDestroyed(final String roomId, final String roomName) {
        if (roomId.equals(activity.chatUserId)) {
            activity.finish();
        }
    }

    @Override
    public void onMemberExited(final String roomId, final String roomName, final String participant) {
    }

    @Override
    public void onMemberJoined(final String roomId, final String participant) {
    }

    @Override
    public void onMemberKicked(final String roomId, final String roomName, final String participant) {
        // Both checks are needed: a kick in another room, or a kick of another member, must not
        // close this screen.
        if ((roomId.equals(activity.chatUserId)) && (EMChatManager.getInstance().getCurrentUser().equals(participant))) {
            EMChatManager.getInstance().leaveChatRoom(activity.chatUserId);
            activity.finish();
        }
    }
}
