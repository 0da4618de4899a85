/*
 * Turns incoming chat messages into one running notification plus sound and vibration.
 * onNewMessage and onNewMessages are the entry points; both go through sendNotification and then
 * playToneAndVibrate. sendNotification tallies senders and messages while the app is in the
 * background and lets an optional MessageProvider replace each text, icon and intent.
 * playToneAndVibrate allows at most one alert a second. The notification switch is read through
 * AppInstanceHolder.getInstance, so that holder must be set up first.
 */
package com.welnotro.xingjiankang.sdk.support;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.util.EasyUtils;
import com.welnotro.xingjiankang.sdk.helper.AppInstanceHolder;

import java.util.HashSet;
import java.util.List;

/**
 * Raises the notification, sound and vibration for new chat messages. init must run before use.
 * Counts of senders and messages build up until reset (called when the chat screen shows).
 */
public abstract class MessageNotifierBase {

	private static final int NOTIFY_ID = 0x0173;
	private static final int FOREGROUND_NOTIFY_ID = 0x0555;
	/**
	 * A vibration timing pattern in milliseconds, starting with a wait and then alternating on and
	 * off; vibrate gets repeat -1, so it plays once.
	 */
	private static final long[] VIBRATE_PATTERN = {0, 180, 80, 120};

	protected Context context;
	protected MessageProvider messageProvider;
	private NotificationManager notificationManager;
	private AudioManager audioManager;
	private Vibrator vibrator;
	private Ringtone ringtone;
	/**
	 * Time of the last alert in epoch milliseconds; it starts at 0, so the first message always
	 * passes the rate check.
	 */
	private long lastNotifyTime;
	private int notificationNum = 0;
	/**
	 * notificationNum counts background messages and fromUsers holds distinct sender names, so two
	 * messages from one sender give 1 sender and 2 messages.
	 */
	private final HashSet<String> fromUsers = new HashSet<String>();

	public void init(Context context) {
		this.context = context;
		notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
	}

	public void setMessageProvider(MessageProvider messageProvider) {
		this.messageProvider = messageProvider;
	}

	/** Clears the counts and removes the notification. */
	public void reset() {
		notificationNum = 0;
		fromUsers.clear();
		// Null until init, so a reset before init only clears the counts.
		if (notificationManager != null) {
			notificationManager.cancel(NOTIFY_ID);
		}
	}

	/**
	 * A new message: unless it is silent, a notification (only a ticker while the app is in the
	 * foreground), then sound and vibration.
	 */
	public synchronized void onNewMessage(EMMessage message) {
		// Silent messages skip both the notification and the sound.
		if (EMChatManager.getInstance().isSlientMessage(message)) {
			return;
		}
		sendNotification(message, EasyUtils.isAppRunningForeground(context));
		playToneAndVibrate(message);
	}

	/** Several messages at once (offline messages): notified as the last of them. */
	public synchronized void onNewMessages(List<EMMessage> messages) {
		if (messages == null || messages.isEmpty()) {
			return;
		}
		// Only the newest message of a batch is shown and counted, so the counters grow by one per
		// batch, not per message.
		onNewMessage(messages.get(messages.size() - 1));
	}

	/**
	 * Posts the notification for the message. In the foreground only the ticker shows: the
	 * notification is removed again at once.
	 */
	protected void sendNotification(EMMessage message, boolean isForeground) {
		// Depends on AppInstanceHolder.getInstance() and its chatUserHelper already existing.
		if (!AppInstanceHolder.getInstance().getChatUserHelper().isNotificationEnabled()) {
			return;
		}
		String username = message.getFrom();
		PackageManager packageManager = context.getPackageManager();
		ApplicationInfo appInfo = context.getApplicationInfo();
		String contentTitle = String.valueOf(packageManager.getApplicationLabel(appInfo));
		String notifyText = username + "发来一条消息";
		int smallIcon = appInfo.icon;
		Intent launchIntent = null;

		// Foreground messages don't add to the counts, so the summary text reflects only messages
		// that arrived in the background.
		if (!isForeground) {
			notificationNum++;
			fromUsers.add(username);
		}
		// Built after the update, so the first background message from a sender gives counts 1 and
		// 1.
		String contentText = fromUsers.size() + "个联系人发来" + notificationNum + "条消息";

		// Each provider answer replaces its default only when non-null, or non-zero for the icon;
		// getLatestText receives the updated counts.
		if (messageProvider != null) {
			String displayedText = messageProvider.getDisplayedText(message);
			if (displayedText != null) {
				notifyText = displayedText;
			}
			String latestText = messageProvider.getLatestText(message, fromUsers.size(), notificationNum);
			if (latestText != null) {
				contentText = latestText;
			}
			String title = messageProvider.getTitle(message);
			if (title != null) {
				contentTitle = title;
			}
			int icon = messageProvider.getSmallIcon(message);
			if (icon != 0) {
				smallIcon = icon;
			}
			launchIntent = messageProvider.getLaunchIntent(message);
		}
		if (launchIntent == null) {
			launchIntent = packageManager.getLaunchIntentForPackage(context.getPackageName());
		}
		// A fixed request code with FLAG_UPDATE_CURRENT means a matching PendingIntent is reused
		// and updated with the newest intent's extras.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, NOTIFY_ID, launchIntent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
				.setSmallIcon(smallIcon)
				.setWhen(System.currentTimeMillis())
				.setAutoCancel(true)
				.setContentTitle(contentTitle)
				.setTicker(notifyText)
				.setContentText(contentText)
				.setContentIntent(pendingIntent);
		if (isForeground) {
			// Posting and cancelling at once under a separate id lets the ticker show without
			// leaving an entry and without touching the background notification under NOTIFY_ID.
			notificationManager.notify(FOREGROUND_NOTIFY_ID, builder.build());
			notificationManager.cancel(FOREGROUND_NOTIFY_ID);
		} else {
			// The same id every time, so the newest message replaces the previous notification
			// instead of adding one.
			notificationManager.notify(NOTIFY_ID, builder.build());
		}
	}

	/**
	 * Vibrates and plays the notification sound as the chat options say, at most once a second
	 * and not in silent ringer mode. A null message (e.g. an invitation) always rings.
	 */
	public void playToneAndVibrate(EMMessage message) {
		if (message != null && EMChatManager.getInstance().isSlientMessage(message)) {
			return;
		}
		// Alerts within 1000 ms of the last are dropped, and the timestamp moves only when an
		// alert passes, so messages arriving every 600 ms alert for every other one.
		if (System.currentTimeMillis() - lastNotifyTime < 1000) {
			return;
		}
		// The time is taken before the ringer check, so a message in silent mode still starts a
		// new one-second window.
		lastNotifyTime = System.currentTimeMillis();
		if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
			return;
		}
		if (EMChatManager.getInstance().getChatOptions().getNoticedByVibrate()) {
			vibrator.vibrate(VIBRATE_PATTERN, -1);
		}
		if (EMChatManager.getInstance().getChatOptions().getNoticedBySound()) {
			// The default notification ringtone is looked up once and kept; if there is none,
			// nothing plays and the lookup is tried again on the next alert.
			if (ringtone == null) {
				Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
				ringtone = RingtoneManager.getRingtone(context, uri);
				if (ringtone == null) {
					return;
				}
			}
			// A tone that is still playing is not restarted.
			if (!ringtone.isPlaying()) {
				ringtone.play();
			}
		}
	}
}
