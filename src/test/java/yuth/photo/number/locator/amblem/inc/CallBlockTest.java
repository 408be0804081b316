/*
 * Robolectric tests that drive the call-blocking screens, the phone-state broadcast and
 * BlockDatabase against a fake contacts and call-log provider. setUp empties that provider and the
 * endCall counter so every test starts clean. The helpers build the activity lazily, click a
 * button and return the newest dialog, or fill in and submit the add dialog, and they drain the
 * main looper after each click so posted work has finished before anything is asserted.
 */
package yuth.photo.number.locator.amblem.inc;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import phone.EndCallShadow;
import phone.PhoneProvider;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CallBlockTest {
	Yuth_Contact_BlockActivity a;

	@Before
	public void setUp() {
		// Cleared before the providers are registered so no rows carry over from an earlier test;
		// the same class serves both authorities.
		PhoneProvider.clear();
		Robolectric.setupContentProvider(PhoneProvider.class, "com.android.contacts");
		Robolectric.setupContentProvider(PhoneProvider.class, "call_log");
		// Resets the count that the ringing test checks.
		EndCallShadow.clearEndCalls();
	}

	static void idle() {
		// Runs every task queued on the main looper, such as list refreshes posted after a click.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	void start() {
		a = Robolectric.buildActivity(Yuth_Contact_BlockActivity.class).setup().get();
	}

	Dialog open(int button) {
		// The activity is built on first use, so a test that seeds data first sees it when the
		// screen starts.
		if (a == null) start();
		a.findViewById(button).performClick();
		idle();
		// The dialog shown last is the one the click just opened.
		return ShadowDialog.getLatestDialog();
	}

	static void type(Dialog d, String name, String number) {
		((EditText) d.findViewById(R.id.contact_name)).setText(name);
		((EditText) d.findViewById(R.id.phone_number)).setText(number);
		d.findViewById(R.id.btn_block).performClick();
		idle();
	}

	/**
	 * add_block_contact opens the list's dialog, the one with the contact picker; add_block opens
	 * the activity's own dialog.
	 */
	@Test
	public void addListAndDeleteBlockedContact() {
		Dialog d = open(R.id.add_block_contact);
		type(d, "Ann", "9876543210");
		// A valid save closes the dialog.
		assertFalse(d.isShowing());
		ListView list = (ListView) a.findViewById(R.id.number_block_listView);
		// getChildCount counts rows that were laid out, so this also shows the row was drawn.
		assertEquals(1, list.getChildCount());
		View row = list.getChildAt(0);
		assertEquals("Ann", text(row, R.id.textview2));
		assertEquals("9876543210", text(row, R.id.textview3));
		row.findViewById(R.id.deletebutton1).performClick();
		idle();
		// Delete asks for confirmation, and the positive button carries it out.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		// Both the adapter and the table must be empty after the delete.
		assertEquals(0, list.getAdapter().getCount());
		assertEquals(0, a.dbHelper.getBlockedContacts().getCount());
	}

	@Test
	public void addDialogsRejectBadInputAndActivityDialogSavesAndRestarts() {
		// Each case gives a name, a number and the error expected on the faulty field; " 987654321
		// " trims to nine digits, one short of ten.
		String[][] bad = { { "", "9876543210", "Please enter name" }, { "Ann", "", "Please enter number" },
				{ "Ann", " 987654321 ", "Enter atleast 10 digits" } };
		Dialog d = null;
		// The same bad inputs are tried on both dialogs, and d ends as the activity's dialog.
		for (int button : new int[] { R.id.add_block_contact, R.id.add_block }) {
			d = open(button);
			for (String[] c : bad) {
				type(d, c[0], c[1]);
				// An empty name puts the error on the name field; otherwise it is on the number
				// field.
				EditText field = d.findViewById(c[0].isEmpty() ? R.id.contact_name : R.id.phone_number);
				assertEquals(c[2], String.valueOf(field.getError()));
				// Cleared so the next case can't pass on a leftover message.
				field.setError(null);
			}
			// Bad input keeps the dialog open.
			assertTrue(d.isShowing());
		}
		// No bad case reached the table.
		assertEquals(0, a.dbHelper.getBlockedContacts().getCount());
		// Saving through the activity's dialog starts the activity again and finishes the current
		// one.
		type(d, "Bob", "9123456789");
		assertEquals(1, a.dbHelper.getBlockedContacts().getCount());
		assertEquals(Yuth_Contact_BlockActivity.class.getName(),
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertTrue(a.isFinishing());
	}

	@Test
	public void pickedContactFillsTheDialog() {
		// The id in the returned uri is reused as the phone row's id in the picker result.
		ContentValues c = new ContentValues();
		c.put("display_name", "Carl");
		c.put("number", "+919820012345");
		Uri contact = RuntimeEnvironment.getApplication().getContentResolver()
				.insert(ContactsContract.Contacts.CONTENT_URI, c);
		Dialog d = open(R.id.add_block_contact);
		d.findViewById(R.id.add_contact).performClick();
		Intent pick = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		// Delivers the picker result to the activity, which passes it to the fragment that started
		// the pick.
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(
				Uri.parse("content://com.android.contacts/data/phones/" + contact.getLastPathSegment())));
		idle();
		assertEquals("Carl", text(d.getWindow().getDecorView(), R.id.contact_name));
		assertEquals("+919820012345", text(d.getWindow().getDecorView(), R.id.phone_number));
	}

	@Test
	public void ringingBlockedNumberIsEndedAndLogged() {
		Context app = RuntimeEnvironment.getApplication();
		// A second helper on the same blocklist.db file, so the app's broadcast handling sees
		// these rows.
		BlockDatabase db = new BlockDatabase(app);
		db.open();
		db.insertBlockedContact("Ann", "9876543210");
		db.insertBlockedContact("Bob", "9123456789");
		// Ann's number with a +91 prefix must match her stored ten digits; the second number
		// matches nobody.
		for (String number : new String[] { "+919876543210", "+919000000000" }) {
			// Sent as a real phone-state broadcast, so the app's registered receivers handle it.
			app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
					.putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
					.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
			idle();
		}
		// Exactly one call was ended, the blocked one.
		assertEquals(1, EndCallShadow.endCalls);
		Cursor log = db.getBlockedCalls();
		assertEquals(1, log.getCount());
		log.moveToFirst();
		assertEquals("Ann", log.getString(0));
		// The stored number is logged, not the +91 form the call arrived with.
		assertEquals("9876543210", log.getString(2));
		// The activity starts after the log entry exists, so the log list shows it when created.
		start();
		View row = ((ListView) a.findViewById(R.id.listView1)).getChildAt(0);
		assertEquals("Ann", text(row, R.id.textview1));
		assertEquals("9876543210", text(row, R.id.textview3));
	}
}
