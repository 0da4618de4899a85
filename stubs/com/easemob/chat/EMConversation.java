// Stand-in for the Easemob chat SDK 2.x (not served by any registry): the messages exchanged with one user
// (or group or room), oldest first, kept in memory. All of a conversation's messages are always in
// memory, so the "load more from the database" calls find nothing further to load.
package com.easemob.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {

	public enum EMConversationType {
		Chat, GroupChat, ChatRoom
	}

	private final EMConversationType type;
	private final List<EMMessage> messages = new ArrayList<EMMessage>();

	EMConversation(EMConversationType type) {
		this.type = type;
	}

	/**
	 * A copy of the messages, oldest first.
	 */
	public synchronized List<EMMessage> getAllMessages() {
		return new ArrayList<EMMessage>(messages);
	}

	public synchronized EMMessage getMessage(int position) {
		return messages.get(position);
	}

	/**
	 * Appends the message; a message already in the conversation (same id) is not added again.
	 */
	public synchronized void addMessage(EMMessage message) {
		if (indexOf(message.getMsgId()) < 0) {
			messages.add(message);
		}
	}

	public synchronized void removeMessage(String msgId) {
		int index = indexOf(msgId);
		if (index >= 0) {
			messages.remove(index);
		}
	}

	public synchronized int getMsgCount() {
		return messages.size();
	}

	/**
	 * This is the same as getMsgCount here because every message is in memory; in the SDK it also
	 * counts messages held only in the database.
	 */
	public synchronized int getAllMsgCount() {
		return messages.size();
	}

	public synchronized int getUnreadMsgCount() {
		int count = 0;
		for (EMMessage message : messages) {
			if (message.unread) {
				count++;
			}
		}
		return count;
	}

	public synchronized void markAllMessagesAsRead() {
		for (EMMessage message : messages) {
			message.unread = false;
		}
	}

	/**
	 * The messages older than startMsgId that were not yet in memory: always none here.
	 */
	public List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
		return new ArrayList<EMMessage>();
	}

	public List<EMMessage> loadMoreGroupMsgFromDB(String startMsgId, int pageSize) {
		return loadMoreMsgFromDB(startMsgId, pageSize);
	}

	public EMConversationType getType() {
		return type;
	}

	synchronized EMMessage findMessage(String msgId) {
		int index = indexOf(msgId);
		return index < 0 ? null : messages.get(index);
	}

	synchronized void clear() {
		messages.clear();
	}

	private int indexOf(String msgId) {
		for (int i = 0; i < messages.size(); i++) {
			if (messages.get(i).getMsgId().equals(msgId)) {
				return i;
			}
		}
		return -1;
	}
}
