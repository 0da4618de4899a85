/*
 * Reads and writes the contacts table, fetching the database from ChatDbManager on every call so
 * that it follows changes of chat user. getUsers loads every row into a map by username.
 * saveContactList clears the table and writes the whole list in one transaction through
 * saveContact. deleteContact removes one row by key.
 */
package com.welnotro.xingjiankang.chat.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welnotro.xingjiankang.chat.model.HXUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat contacts kept in the chat database, by username.
 */
public class ChatUserSaver {

	/**
	 * The context is not kept; the database comes from ChatDbManager.
	 */
	public ChatUserSaver(Context context) {
	}

	/** All stored contacts, keyed by username. */
	public Map<String, HXUser> getUsers() {
		Map<String, HXUser> users = new HashMap<String, HXUser>();
		SQLiteDatabase db = ChatDbManager.getInstance().getWritableDatabase();
		Cursor cursor = db.query(ChatDbManager.TABLE_CONTACTS, null, null, null, null, null, null);
		try {
			while (cursor.moveToNext()) {
				HXUser user = new HXUser(cursor.getString(cursor.getColumnIndex(ChatDbManager.COLUMN_USERNAME)));
				user.setNick(cursor.getString(cursor.getColumnIndex(ChatDbManager.COLUMN_NICK)));
				user.setAvatar(cursor.getString(cursor.getColumnIndex(ChatDbManager.COLUMN_AVATAR)));
				user.setRemark(cursor.getString(cursor.getColumnIndex(ChatDbManager.COLUMN_REMARK)));
				user.setAvatarResId(cursor.getInt(cursor.getColumnIndex(ChatDbManager.COLUMN_AVATAR_RES_ID)));
				// Username is the table's primary key, so no two rows collide in the map.
				users.put(user.getUsername(), user);
			}
		} finally {
			cursor.close();
		}
		return users;
	}

	/** Stores the contact, replacing one with the same username. */
	public void saveContact(HXUser user) {
		ContentValues values = new ContentValues();
		values.put(ChatDbManager.COLUMN_USERNAME, user.getUsername());
		values.put(ChatDbManager.COLUMN_NICK, user.getNick());
		values.put(ChatDbManager.COLUMN_AVATAR, user.getAvatar());
		values.put(ChatDbManager.COLUMN_REMARK, user.getRemark());
		values.put(ChatDbManager.COLUMN_AVATAR_RES_ID, user.getAvatarResId());
		ChatDbManager.getInstance().replace(ChatDbManager.TABLE_CONTACTS, values);
	}

	/** Replaces all stored contacts with these. */
	public void saveContactList(List<HXUser> users) {
		SQLiteDatabase db = ChatDbManager.getInstance().getWritableDatabase();
		db.beginTransaction();
		try {
			// The delete and every insert share this transaction, because saveContact reaches the
			// same open database on this thread.
			db.delete(ChatDbManager.TABLE_CONTACTS, null, null);
			for (HXUser user : users) {
				saveContact(user);
			}
			// Without this mark, endTransaction rolls back, so an exception inside the loop keeps
			// the old contacts instead of leaving an empty table.
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	public void deleteContact(String username) {
		SQLiteDatabase db = ChatDbManager.getInstance().getWritableDatabase();
		// An unknown username deletes nothing.
		db.delete(ChatDbManager.TABLE_CONTACTS, ChatDbManager.COLUMN_USERNAME + " = ?", new String[]{username});
	}
}
