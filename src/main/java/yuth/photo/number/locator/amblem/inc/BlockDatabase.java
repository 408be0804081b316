/*
 * SQLite store for call blocking in blocklist.db at schema version 1, with one table of numbers to
 * block and one log of the calls that were blocked. open() puts a single writable handle into db,
 * and every query, insert and delete goes through that handle, so any other method called before
 * open() fails with a NullPointerException.
 */
package yuth.photo.number.locator.amblem.inc;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Blocked contacts (_id, name, number) and the log of calls that were blocked (name, date, number).
 * open() must run before any other call.
 */
public class BlockDatabase extends SQLiteOpenHelper {
	/**
	 * Set only by open() and shared by every method below.
	 */
	SQLiteDatabase db;

	public BlockDatabase(Context context) {
		super(context, "blocklist.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// AUTOINCREMENT ids only rise, so ordering by _id follows insertion order.
		db.execSQL("CREATE TABLE blocked (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, number TEXT)");
		db.execSQL("CREATE TABLE blocked_calls (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, date TEXT, number TEXT)");
	}

	/**
	 * The version is fixed at 1, so this never runs and the tables stay as onCreate built them.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void open() {
		db = getWritableDatabase();
	}

	public Cursor getBlockedContacts() {
		return db.query("blocked", new String[] { "_id", "name", "number" }, null, null, null, null, null);
	}

	public void insertBlockedContact(String name, String number) {
		ContentValues values = new ContentValues();
		values.put("name", name);
		values.put("number", number);
		db.insert("blocked", null, values);
	}

	/**
	 * The id arrives as text and is bound to the placeholder; an id with no matching row deletes
	 * nothing.
	 */
	public void deleteBlockedContact(String id) {
		db.delete("blocked", "_id = ?", new String[] { id });
	}

	/**
	 * The argument order is name, number, time, but time is stored in the date column.
	 */
	public void logBlockedCall(String name, String number, String time) {
		ContentValues values = new ContentValues();
		values.put("name", name);
		values.put("date", time);
		values.put("number", number);
		db.insert("blocked_calls", null, values);
	}

	/**
	 * The blocked calls, newest first: column 0 name, 1 date, 2 number.
	 */
	public Cursor getBlockedCalls() {
		return db.query("blocked_calls", new String[] { "name", "date", "number" }, null, null, null, null, "_id DESC");
	}
}
