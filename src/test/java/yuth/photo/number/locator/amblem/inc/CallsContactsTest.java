/*
 * Robolectric tests for the recent-calls and all-contacts screens. Each test resets the fake
 * provider and fills it through the content resolver with calls or contacts. It then starts a
 * screen with start(), which waits for the list or the empty-state text. The checks cover row
 * text, operator, state and logo, the call and block actions, and the home link.
 * listCallsAndBlocks holds the checks both screens share; its number arguments differ because the
 * recent list dials the number as logged, while the contacts list dials it with the plus and
 * spaces removed.
 */
package yuth.photo.number.locator.amblem.inc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import com.android.internal.view.menu.ContextMenuBuilder;
import java.util.HashMap;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallsContactsTest {

	@Before
	public void setUp() {
		// Reset first, then one provider class is registered under both the contacts and the
		// call-log authorities, so both resolver URIs used below reach it.
		phone.PhoneProvider.clear();
		Robolectric.setupContentProvider(phone.PhoneProvider.class, "com.android.contacts");
		Robolectric.setupContentProvider(phone.PhoneProvider.class, "call_log");
	}

	/**
	 * Shared across tests and never reset: only the order of dates matters, and each call() takes
	 * a smaller one.
	 */
	static long date = 2000000000000L;

	static void call(String number, String name, long duration) {
		ContentValues v = new ContentValues();
		v.put("number", number);
		v.put("name", name);
		// 1 is CallLog.Calls.INCOMING_TYPE.
		v.put("type", 1);
		// Post-decrement: the first call gets 2000000000000 and the next 1999999999999, so a call
		// inserted earlier is newer, and the tests expect rows in insertion order, newest first.
		v.put("date", date--);
		v.put("duration", duration);
		RuntimeEnvironment.getApplication().getContentResolver().insert(CallLog.Calls.CONTENT_URI, v);
	}

	static void contact(String name, String number) {
		ContentValues v = new ContentValues();
		v.put("display_name", name);
		v.put("number", number);
		RuntimeEnvironment.getApplication().getContentResolver().insert(ContactsContract.Contacts.CONTENT_URI, v);
	}

	/**
	 * Runs the activity through create, start and resume, then polls up to 500 times with 20 ms
	 * sleeps (about 10 seconds), idling the main looper each time, until the list has an adapter
	 * or the info view is shown. It returns the activity even on timeout, so a slow load shows up
	 * as a failed assert later.
	 */
	static <T extends Activity> T start(Class<T> c) throws Exception {
		T a = Robolectric.buildActivity(c).setup().get();
		ListView l = a.findViewById(R.id.calllog_listview);
		for (int i = 0; i < 500 && l.getAdapter() == null && !a.findViewById(R.id.info).isShown(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return a;
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	// Row 0 is Asha (Airtel, Delhi); a tap on it calls it, a long press on row 1 blocks Ravi.
	static void listCallsAndBlocks(Activity a, Class<?> screen, String asha, String ravi, String duration) throws Exception {
		ListView l = a.findViewById(R.id.calllog_listview);
		// A zero height would mean the list was never laid out.
		assertTrue(l.getHeight() > 0);
		View row = l.getAdapter().getView(0, null, l);
		assertEquals("Asha", text(row, R.id.tv1));
		assertEquals(duration, text(row, R.id.tv6));
		assertEquals("Airtel", text(row, R.id.tv5));
		assertEquals("Delhi", text(row, R.id.tv3));
		// The logo is compared by the drawable resource it was created from, read through the
		// Robolectric shadow.
		assertEquals(R.drawable.airtel,
				shadowOf(((ImageView) row.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());

		shadowOf(l).performItemClick(0);
		Intent open = shadowOf(a).getNextStartedActivity();
		assertEquals(screen.getName(), open.getComponent().getClassName());
		// The detail screen is built from the captured intent, so it receives whatever extras the
		// list put there.
		Activity s = Robolectric.buildActivity(screen.asSubclass(Activity.class), open).setup().get();
		s.findViewById(R.id.call).performClick();
		Intent dial = shadowOf(s).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, dial.getAction());
		assertEquals("tel:" + asha, dial.getDataString());

		// Position 1 is the second row. The menu is then built with null menu info, so the screen
		// must remember the long-pressed row from this listener call.
		l.getOnItemLongClickListener().onItemLongClick(l, row, 1, 1);
		ContextMenuBuilder menu = new ContextMenuBuilder(a);
		a.onCreateContextMenu(menu, l, null);
		assertEquals("Add to Block list", menu.getItem(2).getTitle());
		// Selecting the third item must return true and write exactly one row; column 1 of the
		// block cursor is the name and column 2 the number.
		assertTrue(a.onContextItemSelected(menu.getItem(2)));
		BlockDatabase db = new BlockDatabase(a);
		db.open();
		Cursor c = db.getBlockedContacts();
		assertTrue(c.moveToFirst());
		assertEquals("Ravi", c.getString(1));
		assertEquals(ravi, c.getString(2));
		assertEquals(1, c.getCount());
		c.close();

		assertTrue(shadowOf(a).clickMenuItem(android.R.id.home));
		assertEquals(Yuth_HomeActivity.class.getName(), ((android.support.v7.app.AppCompatActivity) a).getSupportParentActivityIntent().getComponent().getClassName());
	}

	@Test
	public void recentCallsListsOperatorsCallsAndBlocks() throws Exception {
		call("+919810012345", "Asha", 1);
		call("+919820012345", "Ravi", 2);
		// Durations of 1 and 2 seconds; the first row shows 00:00:1, with the seconds unpadded.
		listCallsAndBlocks(start(Yuth_Recent_CallActivity.class), Yuth_CallActivity.class, "+919810012345", "+919820012345", "00:00:1");
	}

	@Test
	public void allContactsListsOperatorsCallsAndBlocks() throws Exception {
		contact("Asha", "+91 98100 12345");
		contact("Ravi", "+919820012345");
		// Contacts carry no duration, so that column is empty, and the dialled number loses its
		// plus and spaces.
		listCallsAndBlocks(start(Yuth_All_ContactsActivity.class), Yuth_Contact_CallActivity.class, "919810012345", "919820012345", "");
	}

	@Test
	public void recentCutsPrefixesAndFormatsDurations() throws Exception {
		// Each row is a number, the expected operator and, for the first four, the expected
		// duration. 3725 s is 1 h 2 min 5 s and shows 1:2:5; 125 s shows 00:2:5; 5 s shows
		// 00:00:5; 0 s shows 00:00:00. The numbers cover +1, +001, 00 and bare 1 prefixes, a bare
		// 91, a leading 0, a plus on a local number, and numbers too short to match.
		String[][] rows = { { "+12125550100", "USA", "1:2:5" }, { "+0014165550100", "Canada", "00:2:5" },
				{ "919820012345", "Vodafone", "00:00:5" }, { "14165550100", "Canada", "00:00:00" },
				{ "0012125550100", "USA" }, { "07021012345", "Reliance Jio" }, { "+9810012345", "Airtel" },
				{ "9820012345", "Vodafone" }, { "12345", "Number not found." }, { "1234", "Number not found." },
				{ "9136012345", "MTS" } };
		long[] seconds = { 3725, 125, 5, 0 };
		// The first four rows get the durations under test; the rest get 10 + i seconds, which are
		// not checked.
		for (int i = 0; i < rows.length; i++)
			call(rows[i][0], null, i < 4 ? seconds[i] : 10 + i);
		start(Yuth_Recent_CallActivity.class);
		// callLogList is a static list on the screen, read directly once loading has finished.
		assertEquals(rows.length, Yuth_Recent_CallActivity.callLogList.size());
		for (int i = 0; i < rows.length; i++) {
			HashMap r = (HashMap) Yuth_Recent_CallActivity.callLogList.get(i);
			assertEquals(rows[i][0], r.get("phno"));
			assertEquals(rows[i][1], r.get("operator"));
			if (i < 4)
				assertEquals(rows[i][2], r.get("duration"));
		}
		// Index 9 is 1234, which has no operator and gets the invalid logo.
		assertEquals(R.drawable.invalid, ((HashMap) Yuth_Recent_CallActivity.callLogList.get(9)).get("icon"));
	}

	@Test
	public void contactsCutDigitsOnlyNumbers() throws Exception {
		// Stored with spaces, dashes and brackets, which the screen must ignore before the
		// operator lookup; (12) finds nothing.
		String[][] rows = { { "+1 416 555 0100", "Canada" }, { "0702-101-2345", "Reliance Jio" },
				{ "9820012345", "Vodafone" }, { "12345", "Number not found." }, { "(12)", "Number not found." },
				{ "9136012345", "MTS" } };
		for (String[] r : rows)
			contact("X", r[0]);
		// The phone cursor must be closed once the list is built.
		assertTrue(start(Yuth_All_ContactsActivity.class).contactPhoneCursor.isClosed());
		for (int i = 0; i < rows.length; i++)
			assertEquals(rows[i][1], ((HashMap) Yuth_All_ContactsActivity.contacts.get(i)).get("operator"));
		// Index 4 is (12), the not-found entry.
		assertEquals(R.drawable.invalid, ((HashMap) Yuth_All_ContactsActivity.contacts.get(4)).get("icon"));
	}

	@Test
	public void emptyListsSayNothingExists() throws Exception {
		// With no rows, start() stops waiting once the info view is shown, and that view holds the
		// empty-state message.
		assertEquals("NO CALL LOGS EXISTS.", text(start(Yuth_Recent_CallActivity.class).getWindow().getDecorView(), R.id.info));
		assertEquals("NO CONTACTS EXISTS.", text(start(Yuth_All_ContactsActivity.class).getWindow().getDecorView(), R.id.info));
	}
}
