// Stand-in for the Easemob chat SDK 2.x (not served by any registry): a working in-memory chat. login
// makes a user current (each user's conversations are kept, also across logout); sendMessage stores a
// text or image message in the conversation with its receiver (command messages are not stored), marks
// it sent and calls the callback; a message sent to the current user itself arrives back as an incoming
// one. Incoming messages from other users are handed in by receiveMessage (one, as if pushed while
// online) or receiveOfflineMessages (several, as if fetched at login): they are stored as unread and the
// registered EMEventListeners get EventNewMessage, EventNewCMDMessage or EventOfflineMessage. disconnect
// reports a connection closed by the server (error code) to the connection listeners. All listeners are
// called synchronously on the caller's thread.
package com.easemob.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.easemob.EMCallBack;
import com.easemob.EMChatRoomChangeListener;
import com.easemob.EMConnectionListener;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.EMNotifierEvent.Event;
import com.easemob.chat.EMConversation.EMConversationType;
import com.easemob.util.EMLog;

public class EMChatManager {

	private static final String TAG = "EMChatManager";

	private static final EMChatManager INSTANCE = new EMChatManager();

	private String currentUser;
	/** Conversations of every user that logged in, by user, then by the other party's name. */
	private final Map<String, Hashtable<String, EMConversation>> conversationsByUser = new HashMap<String, Hashtable<String, EMConversation>>();
	/** Registered listeners with the events each wants; null means all events. */
	private final Map<EMEventListener, Set<Event>> eventListeners = new LinkedHashMap<EMEventListener, Set<Event>>();
	private final List<EMConnectionListener> connectionListeners = new ArrayList<EMConnectionListener>();
	private final List<EMChatRoomChangeListener> chatRoomChangeListeners = new ArrayList<EMChatRoomChangeListener>();
	private final EMChatOptions chatOptions = new EMChatOptions();

	public static EMChatManager getInstance() {
		return INSTANCE;
	}

	/**
	 * The password is ignored and login never fails; the SDK checks the credentials with its
	 * server and can answer through onError.
	 */
	public void login(String username, String password, EMCallBack callback) {
		List<EMConnectionListener> listeners;
		synchronized (this) {
			currentUser = username;
			listeners = new ArrayList<EMConnectionListener>(connectionListeners);
		}
		log("login " + username);
		for (EMConnectionListener listener : listeners) {
			listener.onConnected();
		}
		callback.onSuccess();
	}

	/**
	 * unbindDeviceToken is ignored and logout never fails; in the SDK, true also unbinds the
	 * device's push token before logging out.
	 */
	public void logout(boolean unbindDeviceToken, EMCallBack callback) {
		synchronized (this) {
			log("logout " + currentUser);
			currentUser = null;
		}
		if (callback != null) {
			callback.onSuccess();
		}
	}

	public synchronized String getCurrentUser() {
		return currentUser;
	}

	public void sendMessage(EMMessage message, EMCallBack callback) {
		if (message.getType() != EMMessage.Type.CMD) {
			conversationOf(message.getTo(), message.getChatType()).addMessage(message);
		}
		message.status = EMMessage.Status.SUCCESS;
		log("sent " + message);
		// onProgress is never called, not even for an image; the SDK reports upload progress
		// through it before onSuccess.
		callback.onSuccess();
		if (message.getTo() != null && message.getTo().equals(getCurrentUser())) {
			receiveMessage(message);
		}
	}

	/**
	 * Delivers a message from another user to the current one, as if the server pushed it.
	 */
	public void receiveMessage(EMMessage message) {
		message.unread = true;
		if (message.getType() == EMMessage.Type.CMD) {
			log("received cmd " + message);
			notifyListeners(new EMNotifierEvent(Event.EventNewCMDMessage, message));
		} else {
			store(message);
			log("received " + message);
			notifyListeners(new EMNotifierEvent(Event.EventNewMessage, message));
		}
	}

	/**
	 * Delivers messages that arrived while the current user was offline, in one event.
	 */
	public void receiveOfflineMessages(List<EMMessage> messages) {
		for (EMMessage message : messages) {
			message.unread = true;
			store(message);
		}
		log("received " + messages.size() + " offline messages");
		notifyListeners(new EMNotifierEvent(Event.EventOfflineMessage, messages));
	}

	/**
	 * The server closed the connection for the given reason (-1014: the account logged in on another device,
	 * -1023: the account was removed), as it does unasked: the connection listeners hear it.
	 */
	public void disconnect(int error) {
		List<EMConnectionListener> listeners;
		synchronized (this) {
			listeners = new ArrayList<EMConnectionListener>(connectionListeners);
		}
		log("disconnected " + error);
		for (EMConnectionListener listener : listeners) {
			listener.onDisconnected(error);
		}
	}

	/**
	 * Forgets the current user, every conversation and every listener, as when the app's process ends (a
	 * test host that starts the app afresh in the same JVM calls it between runs).
	 */
	public synchronized void reset() {
		currentUser = null;
		conversationsByUser.clear();
		eventListeners.clear();
		connectionListeners.clear();
		chatRoomChangeListeners.clear();
	}

	public synchronized EMConversation getConversationByType(String username, EMConversationType type) {
		Hashtable<String, EMConversation> conversations = getAllConversations();
		EMConversation conversation = conversations.get(username);
		if (conversation == null) {
			conversation = new EMConversation(type);
			conversations.put(username, conversation);
		}
		return conversation;
	}

	public synchronized EMMessage getMessage(String msgId) {
		for (EMConversation conversation : getAllConversations().values()) {
			EMMessage message = conversation.findMessage(msgId);
			if (message != null) {
				return message;
			}
		}
		return null;
	}

	/**
	 * The current user's conversations (with no user logged in, those of the anonymous user).
	 */
	public synchronized Hashtable<String, EMConversation> getAllConversations() {
		String user = currentUser == null ? "" : currentUser;
		Hashtable<String, EMConversation> conversations = conversationsByUser.get(user);
		if (conversations == null) {
			conversations = new Hashtable<String, EMConversation>();
			conversationsByUser.put(user, conversations);
		}
		return conversations;
	}

	/**
	 * Conversations live in memory, so they are always loaded.
	 */
	public void loadAllConversations() {
	}

	public synchronized boolean clearConversation(String username) {
		EMConversation conversation = getAllConversations().get(username);
		if (conversation == null) {
			return false;
		}
		conversation.clear();
		return true;
	}

	public synchronized int getUnreadMsgsCount() {
		int count = 0;
		for (EMConversation conversation : getAllConversations().values()) {
			count += conversation.getUnreadMsgCount();
		}
		return count;
	}

	/**
	 * A message is silent when its sender set the attribute em_ignore_notification to "true".
	 */
	public boolean isSlientMessage(EMMessage message) {
		return "true".equals(message.attribute("em_ignore_notification"));
	}

	/**
	 * There is no room server; leaving a room drops its conversation.
	 */
	public synchronized void leaveChatRoom(String roomId) {
		EMConversation conversation = getAllConversations().get(roomId);
		if (conversation != null && conversation.getType() == EMConversationType.ChatRoom) {
			getAllConversations().remove(roomId);
		}
	}

	/**
	 * The SDK posts no notifications of its own, so there is none to clear when the app comes back.
	 */
	public void activityResumed() {
	}

	public synchronized void registerEventListener(EMEventListener listener) {
		eventListeners.put(listener, null);
	}

	/**
	 * Registers the listener for these events only; registering it again replaces its events.
	 */
	public synchronized void registerEventListener(EMEventListener listener, Event[] events) {
		eventListeners.put(listener, new HashSet<Event>(Arrays.asList(events)));
	}

	public synchronized void unregisterEventListener(EMEventListener listener) {
		eventListeners.remove(listener);
	}

	public synchronized void addConnectionListener(EMConnectionListener listener) {
		connectionListeners.add(listener);
	}

	public synchronized void removeConnectionListener(EMConnectionListener listener) {
		connectionListeners.remove(listener);
	}

	/**
	 * Kept, but there are no room events to report.
	 */
	public synchronized void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
		chatRoomChangeListeners.add(listener);
	}

	public EMChatOptions getChatOptions() {
		return chatOptions;
	}

	/**
	 * Adds a received message to its conversation: a single chat is named after the sender, a group
	 * or room after the receiver.
	 */
	private void store(EMMessage message) {
		String name = message.getChatType() == EMMessage.ChatType.Chat ? message.getFrom() : message.getTo();
		conversationOf(name, message.getChatType()).addMessage(message);
	}

	private EMConversation conversationOf(String name, EMMessage.ChatType chatType) {
		EMConversationType type;
		switch (chatType) {
			case GroupChat:
				type = EMConversationType.GroupChat;
				break;
			case ChatRoom:
				type = EMConversationType.ChatRoom;
				break;
			default:
				type = EMConversationType.Chat;
				break;
		}
		return getConversationByType(name, type);
	}

	private void notifyListeners(EMNotifierEvent event) {
		List<EMEventListener> targets = new ArrayList<EMEventListener>();
		synchronized (this) {
			for (Map.Entry<EMEventListener, Set<Event>> entry : eventListeners.entrySet()) {
				if (entry.getValue() == null || entry.getValue().contains(event.getEvent())) {
					targets.add(entry.getKey());
				}
			}
		}
		for (EMEventListener listener : targets) {
			listener.onEvent(event);
		}
	}

	private void log(String text) {
		if (EMChat.getInstance().debugMode) {
			EMLog.d(TAG, text);
		}
	}
}
