package com.welnotro.xingjiankang.sdk.support;

import android.content.Intent;

import com.easemob.chat.EMMessage;

/**
 * Supplies the texts, icon and launch intent of the notification for a new message. A null text,
 * a 0 icon or a null intent leaves the notifier's default.
 */
public interface MessageProvider {

	/** Title of the notification. */
	String getTitle(EMMessage message);

	/** Small icon resource of the notification. */
	int getSmallIcon(EMMessage message);

	/** Ticker text shown when the notification arrives. */
	String getDisplayedText(EMMessage message);

	/** Content text, given how many users sent how many messages since the last reset. */
	String getLatestText(EMMessage message, int fromUsersNum, int messageNum);

	/** Intent started when the notification is tapped. */
	Intent getLaunchIntent(EMMessage message);
}
