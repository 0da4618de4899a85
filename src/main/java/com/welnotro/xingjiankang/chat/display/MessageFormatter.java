/*
 * Static helpers: a notification text for a chat message, chosen by message type, and a check that
 * external storage is mounted.
 */
package com.welnotro.xingjiankang.chat.display;

import android.content.Context;
import android.os.Environment;

import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;

/**
 * Short text of a chat message for notifications, and the SD card check before taking photos.
 */
public class MessageFormatter {

	/** The text of a text message, "[图片]" for an image, "" for anything else. */
	public static String getMessageText(EMMessage message, Context context) {
		switch (message.getType()) {
			case TXT:
				// The cast holds because TXT messages carry a TextMessageBody; the context
				// argument is not used.
				return ((TextMessageBody) message.getBody()).getMessage();
			case IMAGE:
				return "[图片]";
			default:
				return "";
		}
	}

	public static boolean isSdcardExist() {
		// A read-only mount reports a different state, so it gives false.
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}
}
