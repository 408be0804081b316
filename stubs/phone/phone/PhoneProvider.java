// Stand-in for the phone's contacts and call-log providers ("com.android.contacts", "call_log"),
// which Robolectric does not have: one in-memory SQLite database shared by every registration.
package phone;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class PhoneProvider extends ContentProvider {
	private static final int CONTACTS = 1, PHONES = 2, PHONE_ID = 3, LOOKUP = 4, CALLS = 5;
	private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
	static {
		MATCHER.addURI("com.android.contacts", "contacts", CONTACTS);
		MATCHER.addURI("com.android.contacts", "data/phones", PHONES);
		MATCHER.addURI("com.android.contacts", "data/phones/#", PHONE_ID);
		MATCHER.addURI("com.android.contacts", "phone_lookup/*", LOOKUP);
		MATCHER.addURI("call_log", "calls", CALLS);
	}
	private static SQLiteDatabase db;

	/** Drops all contacts and calls; the next use starts an empty database. */
	public static synchronized void clear() {
		if (db != null) db.close();
		db = null;
	}

	private static synchronized SQLiteDatabase db() {
		if (db == null || !db.isOpen()) {
			db = SQLiteDatabase.create(null);
			// one phone number per contact, so a contact's phone row has the contact's _id
			db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, display_name TEXT, number TEXT, digits TEXT)");
			db.execSQL("CREATE VIEW contact_view AS SELECT _id, display_name,"
					+ " (ifnull(number, '') <> '') AS has_phone_number FROM contacts");
			db.execSQL("CREATE VIEW phone_view AS SELECT _id, _id AS contact_id, display_name,"
					+ " number AS data1 FROM contacts WHERE ifnull(number, '') <> ''");
			db.execSQL("CREATE TABLE calls (_id INTEGER PRIMARY KEY, name TEXT, number TEXT,"
					+ " type INTEGER, date INTEGER, duration INTEGER)");
		}
		return db;
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		switch (MATCHER.match(uri)) {
		case CONTACTS:
			return db().query("contact_view", projection, selection, selectionArgs, null, null, sortOrder);
		case PHONES:
			return db().query("phone_view", projection, selection, selectionArgs, null, null, sortOrder);
		case PHONE_ID:
			// Here a phone row's _id is its contact's _id, unlike the real provider, where data
			// rows have their own ids.
			return db().query("phone_view", projection, "_id = ?",
					new String[] { uri.getLastPathSegment() }, null, null, sortOrder);
		case LOOKUP:
			// digits only; equal, or the same last 10 digits
			String digits = uri.getLastPathSegment().replaceAll("[^0-9]", "");
			return db().query("phone_view", projection, "_id IN (SELECT _id FROM contacts WHERE digits = ?1"
					+ " OR (length(?1) >= 10 AND substr(digits, -10) = substr(?1, -10)))",
					new String[] { digits }, null, null, sortOrder);
		case CALLS:
			return db().query("calls", projection, selection, selectionArgs, null, null, sortOrder);
		}
		return null;
	}

	/** Contacts take display_name and number; calls take number, name, type, date, duration. */
	@Override
	public Uri insert(Uri uri, ContentValues values) {
		switch (MATCHER.match(uri)) {
		case CONTACTS:
			ContentValues row = new ContentValues(values);
			String number = values.getAsString("number");
			row.put("digits", number == null ? null : number.replaceAll("[^0-9]", ""));
			return ContentUris.withAppendedId(uri, db().insert("contacts", null, row));
		case CALLS:
			return ContentUris.withAppendedId(uri, db().insert("calls", null, values));
		}
		return null;
	}

	@Override
	public String getType(Uri uri) {
		// No MIME type here; the real providers name one per URI.
		return null;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		// Changes nothing and reports 0 rows, while the real providers update matching rows.
		return 0;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		// Deletes nothing and reports 0 rows, while the real providers remove matching rows.
		return 0;
	}
}
