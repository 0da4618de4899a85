/*
 * Base for the app's single chat-helper object. Other code, such as MessageNotifierBase, reaches
 * the settings helper and the notifier through getInstance. onInit must run before getNotifier
 * returns anything. The abstract create and on methods are the hooks a subclass fills in, and
 * onInit calls the factories in a fixed order.
 */
package com.welnotro.xingjiankang.sdk.helper;

import android.app.ActivityManager;
import android.content.Context;

import com.easemob.EMCallBack;
import com.easemob.EMConnectionListener;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatOptions;
import com.welnotro.xingjiankang.sdk.support.MessageNotifierBase;
import com.welnotro.xingjiankang.sdk.support.MessageProvider;
import com.welnotro.xingjiankang.sdk.support.UserCacheHelperBase;

import java.util.List;

/**
 * The app's chat SDK helper. The instance last made is the one getInstance returns; onInit (from
 * the Application) creates the settings helper and the notifier, sets the chat options and
 * registers the listeners. Subclasses supply the helpers and what happens when the account is
 * logged in elsewhere or removed.
 */
public abstract class AppInstanceHolder {

	/** Disconnect reason: the same account logged in on another device. */
	protected static final int ERROR_CONNECTION_CONFLICT = -1014;
	/** Disconnect reason: the account was removed on the server. */
	protected static final int ERROR_USER_REMOVED = -1023;

	/**
	 * Overwritten by each construction; until one exists, getInstance returns null.
	 */
	private static AppInstanceHolder instance;

	public Context context;
	public UserCacheHelperBase chatUserHelper;
	protected MessageNotifierBase notifier;

	public AppInstanceHolder() {
		instance = this;
	}

	public static AppInstanceHolder getInstance() {
		return instance;
	}

	/**
	 * Sets the helper up for the application. In a process other than the app's own (e.g. a push
	 * service) it does nothing more than keep the context.
	 */
	public synchronized void onInit(Context context) {
		this.context = context;
		// Created before the process check because its getAppProcessName decides whether setup
		// goes on.
		chatUserHelper = createUserHelper();
		String processName = getCurrentProcessName();
		// An unknown process name (null) is treated as the app's own, so setup continues.
		if (processName != null && !processName.equals(chatUserHelper.getAppProcessName())) {
			return;
		}
		initChatOptions();
		notifier = createNotifier();
		// init hands the notifier its context and system services, which sendNotification and
		// playToneAndVibrate use, so it must come before any message arrives.
		notifier.init(context);
		notifier.setMessageProvider(createMessageProvider());
		initEventListeners();
	}

	/** Name of the process this runs in, or null if the system does not list it. */
	private String getCurrentProcessName() {
		int pid = android.os.Process.myPid();
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
		if (processes != null) {
			for (ActivityManager.RunningAppProcessInfo info : processes) {
				if (info.pid == pid) {
					return info.processName;
				}
			}
		}
		return null;
	}

	/** Sound on new messages as the settings helper says. */
	protected void initChatOptions() {
		EMChatOptions options = EMChatManager.getInstance().getChatOptions();
		options.setNoticeBySound(chatUserHelper.isSoundEnabled());
	}

	/** Watches the connection for the account being logged in elsewhere or removed. */
	protected void initEventListeners() {
		EMChatManager.getInstance().addConnectionListener(new EMConnectionListener() {
			@Override
			public void onConnected() {
			}

			@Override
			public void onDisconnected(int error) {
				// Any other disconnect code is ignored here.
				if (error == ERROR_CONNECTION_CONFLICT) {
					onConnectionConflict();
				} else if (error == ERROR_USER_REMOVED) {
					onAccountRemoved();
				}
			}
		});
	}

	/** The main screen is up: the conversations it lists are loaded. */
	public void onMainActivityCreated() {
		EMChatManager.getInstance().loadAllConversations();
	}

	public MessageNotifierBase getNotifier() {
		return notifier;
	}

	public UserCacheHelperBase getChatUserHelper() {
		return chatUserHelper;
	}

	/** Logs out of the chat server; callback may be null. */
	public void logout(boolean unbindDeviceToken, EMCallBack callback) {
		EMChatManager.getInstance().logout(unbindDeviceToken, callback);
	}

	/**
	 * Called first in onInit in every process; its getAppProcessName and isSoundEnabled are read
	 * during setup and its isNotificationEnabled later by the notifier.
	 */
	protected abstract UserCacheHelperBase createUserHelper();

	protected abstract MessageNotifierBase createNotifier();

	protected abstract MessageProvider createMessageProvider();

	/** The account has logged in on another device. */
	protected abstract void onConnectionConflict();

	/** The account has been removed on the server. */
	protected abstract void onAccountRemoved();
}
