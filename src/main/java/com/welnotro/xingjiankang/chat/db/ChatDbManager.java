/*
 * Holds one SQLite database per chat user, with a contacts table keyed by username and an
 * invite_messages table keyed by an autoincrement id. ChatUserSaver and InviteMessageDao keep no
 * database of their own. Every call they make goes through getWritableDatabase, which compares the
 * current chat user name and the application context with those of the open helper and reopens
 * when either differs. The helper, its name and its context are shared singleton state, read and
 * changed only inside synchronized methods.
 */
package com.welnotro.xingjiankang.chat.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.easemob.chat.EMChatManager;
import com.welnotro.xingjiankang.app.MyApplication;

/**
 * The chat database of the logged-in chat user: contacts and invitation messages. Each chat user
 * has a database of their own; clearData closes it (on logout).
 */
public class ChatDbManager {

	static final String TABLE_CONTACTS = "contacts";
	static final String COLUMN_USERNAME = "username";
	static final String COLUMN_NICK = "nick";
	static final String COLUMN_AVATAR = "avatar";
	static final String COLUMN_REMARK = "remark";
	static final String COLUMN_AVATAR_RES_ID = "avatar_res_id";

	/**
	 * Rows here carry their own id, so the same sender can appear in many rows.
	 */
	static final String TABLE_INVITE_MESSAGES = "invite_messages";
	static final String COLUMN_ID = "id";
	/**
	 * Same column name as the contacts key, but it is not a key in this table.
	 */
	static final String COLUMN_FROM = "username";
	static final String COLUMN_GROUP = "groupid";
	static final String COLUMN_REASON = "reason";
	static final String COLUMN_MESSAGE = "message";
	static final String COLUMN_STATUS = "status";
	static final String COLUMN_TIME = "time";

	private static final int DATABASE_VERSION = 1;
	private static ChatDbManager instance = new ChatDbManager();

	private DbOpenHelper dbHelper;
	private Context openContext;
	private String openName;

	private ChatDbManager() {
	}

	public static ChatDbManager getInstance() {
		return instance;
	}

	/** The database of the current chat user, opened again when the user or the app changes. */
	synchronized SQLiteDatabase getWritableDatabase() {
		String user = EMChatManager.getInstance().getCurrentUser();
		// For example, current user "u1" gives "u1_chat.db"; a null user leaves only the suffix.
		String name = (user == null ? "" : user) + "_chat.db";
		Context context = MyApplication.getContextInstance();
		// Any mismatch reopens the database, so after a change of user the next call lands in the
		// new user's file without callers doing anything.
		if (dbHelper == null || !name.equals(openName) || context != openContext) {
			// Closes the old helper before replacing it, so the previous user's file is not left
			// open.
			clearData();
			dbHelper = new DbOpenHelper(context, name);
			openName = name;
			openContext = context;
		}
		// SQLiteOpenHelper creates the file and runs onCreate on first use; later calls return the
		// database it already opened.
		return dbHelper.getWritableDatabase();
	}

	/** Closes the current user's database. */
	public synchronized void clearData() {
		if (dbHelper != null) {
			dbHelper.close();
			dbHelper = null;
			openName = null;
			openContext = null;
		}
	}

	/** Stores a row; a row with the same key is replaced. */
	synchronized long replace(String table, ContentValues values) {
		// SQLite REPLACE deletes a row that conflicts on a key and inserts the new one; the return
		// is the new row id, or -1 on error.
		return getWritableDatabase().replace(table, null, values);
	}

	private static class DbOpenHelper extends SQLiteOpenHelper {

		DbOpenHelper(Context context, String name) {
			super(context, name, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE TABLE " + TABLE_CONTACTS + " (" + COLUMN_USERNAME + " TEXT PRIMARY KEY, "
					+ COLUMN_NICK + " TEXT, " + COLUMN_AVATAR + " TEXT, " + COLUMN_REMARK + " TEXT, "
					+ COLUMN_AVATAR_RES_ID + " INTEGER)");
			db.execSQL("CREATE TABLE " + TABLE_INVITE_MESSAGES + " (" + COLUMN_ID
					+ " INTEGER PRIMARY KEY AUTOINCREMENT, " + COLUMN_FROM + " TEXT, " + COLUMN_GROUP + " TEXT, "
					+ COLUMN_REASON + " TEXT, " + COLUMN_MESSAGE + " TEXT, " + COLUMN_STATUS + " INTEGER, "
					+ COLUMN_TIME + " INTEGER)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}
}
