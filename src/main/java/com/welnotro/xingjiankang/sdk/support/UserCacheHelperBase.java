/*
 * Settings source for the chat SDK helper. Subclasses answer the notification, sound and
 * process-name questions from their own storage, while the defaults let a chat-room owner leave
 * and exclude no contact or group from notifications. The empty lists returned are immutable, so
 * callers must not add to them.
 */
package com.welnotro.xingjiankang.sdk.support;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * The chat settings the SDK helper reads: whether to notify and ring, the app's process name, and
 * the contacts and groups whose messages raise no notification.
 */
public abstract class UserCacheHelperBase {

	/**
	 * Set once by the constructor and left for subclasses to read their settings through.
	 */
	protected Context context;

	public UserCacheHelperBase(Context context) {
		this.context = context;
	}

	/** Whether new messages raise a notification. */
	public abstract boolean isNotificationEnabled();

	/** Whether new messages play the notification sound. */
	public abstract boolean isSoundEnabled();

	/** Name of the process the chat runs in. */
	public abstract String getAppProcessName();

	/** The owner of a chat room may leave it. */
	public boolean isChatroomOwnerLeaveAllowed() {
		return true;
	}

	/** Contacts whose messages raise no notification: none, the app has no such setting. */
	public List<String> getDisabledUserIds() {
		return Collections.emptyList();
	}

	/** Groups whose messages raise no notification: none, the app has no such setting. */
	public List<String> getDisabledGroupIds() {
		return Collections.emptyList();
	}
}
