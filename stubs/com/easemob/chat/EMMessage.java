// Stand-in for the Easemob chat SDK 2.x (not served by any registry): a chat message: sender, receiver,
// type, body and string attributes. createSendMessage makes one from the logged-in user;
// createReceiveMessage plus setFrom make one arriving from another user, to hand to
// EMChatManager.receiveMessage.
package com.easemob.chat;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import com.easemob.exceptions.EaseMobException;

/**
 * Holds a message in memory with its sender, receiver, body and string attributes. The Easemob SDK
 * also has voice, video, location and file types and attributes holding int, boolean and JSON
 * values. This stub has only the three types below and string attributes.
 */
public class EMMessage {

	public enum Type {
		TXT, IMAGE, CMD
	}

	public enum ChatType {
		Chat, GroupChat, ChatRoom
	}

	public enum Status {
		SUCCESS, FAIL, INPROGRESS, CREATE
	}

	public Status status = Status.CREATE;

	private final String msgId = UUID.randomUUID().toString();
	private final Type type;
	private ChatType chatType = ChatType.Chat;
	private String from;
	private String to;
	private MessageBody body;
	private final Map<String, String> attributes = new HashMap<String, String>();
	private boolean delivered;
	private boolean acked;
	boolean unread;

	private EMMessage(Type type) {
		this.type = type;
	}

	public static EMMessage createSendMessage(Type type) {
		EMMessage message = new EMMessage(type);
		message.from = EMChatManager.getInstance().getCurrentUser();
		return message;
	}

	public static EMMessage createReceiveMessage(Type type) {
		EMMessage message = new EMMessage(type);
		message.to = EMChatManager.getInstance().getCurrentUser();
		message.unread = true;
		return message;
	}

	public void addBody(MessageBody body) {
		this.body = body;
	}

	public MessageBody getBody() {
		return body;
	}

	public void setAttribute(String name, String value) {
		attributes.put(name, value);
	}

	public String getStringAttribute(String name) throws EaseMobException {
		if (!attributes.containsKey(name)) {
			throw new EaseMobException("attribute " + name + " not found");
		}
		return attributes.get(name);
	}

	public JSONObject getJSONObjectAttribute(String name) throws EaseMobException {
		String value = getStringAttribute(name);
		if (value == null) {
			throw new EaseMobException("attribute " + name + " is null");
		}
		try {
			return new JSONObject(value);
		} catch (JSONException e) {
			throw new EaseMobException("attribute " + name + " is not a JSON object");
		}
	}

	/**
	 * The attribute's value, or null when it is not set (for the manager's own checks).
	 */
	String attribute(String name) {
		return attributes.get(name);
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public String getTo() {
		return to;
	}

	public void setReceipt(String to) {
		this.to = to;
	}

	public String getMsgId() {
		return msgId;
	}

	public Type getType() {
		return type;
	}

	public ChatType getChatType() {
		return chatType;
	}

	public void setChatType(ChatType chatType) {
		this.chatType = chatType;
	}

	public void setDelivered(boolean delivered) {
		this.delivered = delivered;
	}

	public void setAcked(boolean acked) {
		this.acked = acked;
	}

	@Override
	public String toString() {
		return "msg{from:" + from + ", to:" + to + " body:" + body + "}";
	}
}
