/*
 * Creates the schema of one per-user SQLite file. SQLiteOpenHelper calls onCreate once, for a file
 * that has no tables yet, and it builds three tables. The two chat tables take their table and
 * column names from string resources, read through s.
 */
package com.lorlavia.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elvito.LorlaviaAndroid.R;

/**
 * Opens the local database of one user (a shared one when the user id is null): group-chat
 * messages, their show and unread flags per group, and the favourite numbers.
 */
public class SqlLiteHelper extends SQLiteOpenHelper {

	/**
	 * SQLiteOpenHelper compares this with the version stored in the file and calls onUpgrade when
	 * this number is higher.
	 */
	private static final int VERSION = 1;

	private Context context;

	public SqlLiteHelper(DbHelper dbHelper, Context context, String userId) {
		// For example, userId "42" opens "lorlavia_42.db" and null opens "lorlavia.db", so each
		// user's messages and favourites stay in a separate file.
		super(context, "lorlavia" + (userId == null ? "" : "_" + userId) + ".db", null, VERSION);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The names come from string resources, so editing one of those strings renames a column
		// for new files only. Only the status column is an integer.
		db.execSQL("create table " + s(R.string.MsgInfoTableName) + " (mainId integer primary key autoincrement, "
				+ s(R.string.MsgInfoTitleGroupId) + " text, " + s(R.string.MsgInfoTitlePacketId) + " text, "
				+ s(R.string.MsgInfoTitleUserName) + " text, " + s(R.string.MsgInfoTitleMsgContent) + " text, "
				+ s(R.string.MsgInfoTitleDate) + " text, " + s(R.string.MsgInfoTitleIsLeft) + " text, "
				+ s(R.string.MsgInfoTitleIsRead) + " text, " + s(R.string.MsgInfoTitleMyUserName) + " text, "
				+ s(R.string.MsgInfoTitleMsgType) + " text, " + s(R.string.MsgInfoTitleMsgTitle) + " text, "
				+ s(R.string.MsgInfoTitleMsgPayLoad) + " text, " + s(R.string.MsgInfoTitleMsgWithWho) + " text, "
				+ s(R.string.MsgInfoTitleMsgStatus) + " integer, " + s(R.string.MsgInfoTitleMsgReceiveTime) + " text, "
				+ s(R.string.MsgInfoTitleMsgTag) + " text)");
		// The unique pair (group id, user name) makes a plain insert of the same pair fail. A row
		// that leaves the show flag unset gets 'true'.
		db.execSQL("create table " + s(R.string.MsgInfoShowTableName) + " (" + s(R.string.MsgInfoTitleIsRead) + " text, "
				+ s(R.string.MsgInfoTitleGroupId) + " text, " + s(R.string.MsgInfoTitleUserName) + " text, "
				+ s(R.string.MsgInfoShowFlagIsShow) + " text default 'true', unique ("
				+ s(R.string.MsgInfoTitleGroupId) + ", " + s(R.string.MsgInfoTitleUserName) + "))");
		// This table's name and columns are written literally, not read from resources.
		db.execSQL("create table CodeInfoT (id integer primary key autoincrement, redCode text, redColor integer, "
				+ "touZhuType text, zhuShu integer, lotno text, touZhuCode text, amt integer, blueCode text, "
				+ "blueColor integer, storeCode text, saveTime text, touZhuTypeName text)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Reads through the context kept by the constructor, so it works only after the constructor
	 * has run.
	 */
	private String s(int id) {
		return context.getString(id);
	}
}
