/*
 * Stores and reads invitation messages in the current chat user's database, fetched from
 * ChatDbManager on every call. Each saveMessage adds a row. getMessagesList reads all rows back,
 * newest insert first, and turns the stored status number back into the enum. deleteMessage drops
 * every row from one sender.
 */
package com.welnotro.xingjiankang.chat.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welnotro.xingjiankang.chat.model.InviteMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Invitation messages kept in the chat database, newest first.
 */
public class InviteMessageDao {

	/**
	 * The context is not kept; the database comes from ChatDbManager.
	 */
	public InviteMessageDao(Context context) {
	}

	public void saveMessage(InviteMessage message) {
		ContentValues values = new ContentValues();
		values.put(ChatDbManager.COLUMN_FROM, message.getFrom());
		values.put(ChatDbManager.COLUMN_GROUP, message.getGroup());
		values.put(ChatDbManager.COLUMN_REASON, message.getReason());
		values.put(ChatDbManager.COLUMN_MESSAGE, message.getMessage());
		// Status is stored as its enum ordinal, so reordering the enum constants changes the
		// meaning of rows already saved; a null status stays SQL NULL.
		values.put(ChatDbManager.COLUMN_STATUS, message.getStatus() == null ? null : message.getStatus().ordinal());
		values.put(ChatDbManager.COLUMN_TIME, message.getTime());
		SQLiteDatabase db = ChatDbManager.getInstance().getWritableDatabase();
		// This is an insert, not a replace: saving twice for one sender leaves two rows.
		db.insert(ChatDbManager.TABLE_INVITE_MESSAGES, null, values);
	}

	public List<InviteMessage> getMessagesList() {
		List<InviteMessage> messages = new ArrayList<InviteMessage>();
		SQLiteDatabase db = ChatDbManager.getInstance().getWritableDatabase();
		Cursor cursor = db.query(ChatDbManager.TABLE_INVITE_MESSAGES, null, null, null, null, null,
				ChatDbManager.COLUMN_ID + " DESC");
		try {
			while (cursor.moveToNext()) {
				InviteMessage message = new InviteMessage();
				message.setFrom(cursor.getString(cursor.getColumnIndex(ChatDbManager.COLUMN_FROM)));
				message.setGroup(cursor.getString(cursor.getColumnIndex(ChatDbManager.COLUMN_GROUP)));
				message.setReason(cursor.getString(cursor.getColumnIndex(ChatDbManager.COLUMN_REASON)));
				message.setMessage(cursor.getString(cursor.getColumnIndex(ChatDbManager.COLUMN_MESSAGE)));
				int statusIndex = cursor.getColumnIndex(ChatDbManager.COLUMN_STATUS);
				// A NULL status leaves the message's status unset rather than mapping it to
				// ordinal 0.
				if (!cursor.isNull(statusIndex)) {
					message.setStatus(InviteMessage.InviteMesageStatus.values()[cursor.getInt(statusIndex)]);
				}
				message.setTime(cursor.getLong(cursor.getColumnIndex(ChatDbManager.COLUMN_TIME)));
				messages.add(message);
			}
		} finally {
			cursor.close();
		}
		return messages;
	}

	/** Removes the messages from this user. */
	public void deleteMessage(String from) {
		SQLiteDatabase db = ChatDbManager.getInstance().getWritableDatabase();
		db.delete(ChatDbManager.TABLE_INVITE_MESSAGES, ChatDbManager.COLUMN_FROM + " = ?", new String[]{from});
	}
}
