// Stand-in for the Easemob chat SDK 2.x (not served by any registry): the chat settings the app changes
// (new-message sound, whether a chat-room owner may leave); sound and vibration (always on) can be read back.
package com.easemob.chat;

public class EMChatOptions {

	private boolean noticeBySound = true;
	private boolean noticedByVibrate = true;
	private boolean chatroomOwnerLeaveAllowed = true;

	public void setNoticeBySound(boolean noticeBySound) {
		this.noticeBySound = noticeBySound;
	}

	public boolean getNoticedBySound() {
		return noticeBySound;
	}

	public boolean getNoticedByVibrate() {
		return noticedByVibrate;
	}

	public void allowChatroomOwnerLeave(boolean allowed) {
		this.chatroomOwnerLeaveAllowed = allowed;
	}
}
