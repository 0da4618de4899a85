package com.welnotro.xingjiankang.chat.activity;

import com.easemob.EMChatRoomChangeListener;
import com.easemob.chat.EMChatManager;

class ChatRoomChangeListener
        implements EMChatRoomChangeListener {
    final ChatActivity activity;

    ChatRoomChangeListener(final ChatActivity paramChatActivity) {
        activity = paramChatActivity;
    }

    @Override
    public void onChatRoomDestroyed(final String paramString1, final String paramString2) {
        // Closes the screen only when the destroyed room is the one being shown.
        if (paramString1.equals(activity.chatUserId)) {
            activity.finish();
        }
    }

    @Override
    public void onMemberExited(final String paramString1, final String paramString2, final String paramString3) {
    }

    @Override
    public void onMemberJoined(final String paramString1, final String paramString2) {
    }

    @Override
    public void onMemberKicked(final String paramString1, final String paramString2, final String paramString3) {
        // Acts only when this room kicked the current user; leaves the room and then closes the
        // screen.
        if ((paramString1.equals(activity.chatUserId)) && (EMChatManager.getInstance().getCurrentUser().equals(paramString3))) {
            EMChatManager.getInstance().leaveChatRoom(activity.chatUserId);
            activity.finish();
        }
    }
}
