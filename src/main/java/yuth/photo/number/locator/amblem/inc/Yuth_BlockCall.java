/*
 * Ends incoming calls from numbers on the block list and records them. On each phone-state
 * broadcast, onReceive opens BlockDatabase, fetches the blocked-contacts cursor and builds a
 * timestamp. While the phone is ringing, it compares the caller's number with each stored number;
 * on a match, blockIncomingCall ends the call and logs it. The cursor must stay on the matched row
 * and the telephony field must be set before blockIncomingCall runs, because both are read there.
 */
package yuth.photo.number.locator.amblem.inc;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.phone.internal.telephony.TelephonyControl;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

@SuppressLint("NewApi")
public class Yuth_BlockCall extends BroadcastReceiver {
	BlockDatabase database;
	Cursor cursor;
	Boolean blocked = false;
	private String incomingNumber;
	String timestamp;
	String pendingNumber;
	TelephonyManager telephonyManager;
	TelephonyControl telephony;
	Context context;
	
	/**
	 * Ends the call first, then logs columns 1 and 2 of the current cursor row with the timestamp;
	 * a failure in either step shows a short toast.
	 */
	public void blockIncomingCall() {
		try
		{
			telephony.endCall();
		database.logBlockedCall(cursor.getString(1), cursor.getString(2), timestamp);
		}
		catch(Exception ex)
		{
			Toast.makeText(context, "exception at insert.", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		this.context = context;
		try {
			database = new BlockDatabase(context);
			database.open();
			cursor = database.getBlockedContacts();
		} catch (Exception e) {
			Toast.makeText(context, "exception at db" + e.getMessage(), Toast.LENGTH_SHORT).show();
		}
		try {
			SimpleDateFormat timeStampFormat = new SimpleDateFormat(
					"dd-MM-yyyy");
			java.util.Date date = Calendar.getInstance().getTime();
			// Day-month-year from the pattern, followed by the time in the locale's default
			// format.
			timestamp = timeStampFormat.format(date) + " "
					+ DateFormat.getTimeInstance().format(Calendar.getInstance().getTime());
		} catch (Exception eta) {
			
		}
		Bundle bundle = intent.getExtras();
		blocked = false;
		if (bundle.getString(TelephonyManager.EXTRA_STATE).equalsIgnoreCase(
				TelephonyManager.EXTRA_STATE_RINGING)) {
			 incomingNumber = bundle
					.getString(TelephonyManager.EXTRA_INCOMING_NUMBER);
			// The telephony handle is fetched again for every row, before the comparison.
			for (int i = 0; i < cursor.getCount(); i++) {
				try {
					
					cursor.moveToPosition(i);
					telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
					// hidden telephony interface, reached by reflection
				    Class c = Class.forName(telephonyManager.getClass().getName ());
				    Method m = c.getDeclaredMethod ("getITelephony");
				    m.setAccessible (true);
				    telephony = (TelephonyControl) m.invoke (telephonyManager);
					// A suffix match, so a stored "9876543210" matches an incoming
					// "+919876543210"; the break leaves the cursor on that row. A null incoming
					// number makes each comparison throw inside the catch, so nothing is blocked.
					if (incomingNumber.endsWith(cursor.getString(2))) {
						blocked = true;
						break;
					}
				} catch (Exception ef) {
					
				}
			}
			if (blocked) {
				blockIncomingCall();
			}
		}
		// Closed on every broadcast, after any blocking and logging.
		try {
			cursor.close();
			database.close();
		} catch (Exception e) {
		}
	}

}
