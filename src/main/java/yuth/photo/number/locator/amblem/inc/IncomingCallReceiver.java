/*
 * Reuses OutgoingCallReceiver's popup for incoming calls by changing the preference key that
 * enables it and by rewriting the phone-state broadcast into the shape of an outgoing-call
 * broadcast.
 */
package yuth.photo.number.locator.amblem.inc;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

/**
 * The incoming twin of OutgoingCallReceiver: a ringing number gets the same popup while
 * "inChecked" is on.
 */
public class IncomingCallReceiver extends OutgoingCallReceiver {

	public IncomingCallReceiver() {
		enabledKey = "inChecked";
	}

	@Override
	public void onReceive(Context incomingcontext, Intent i) {
		// Only the ringing state is passed on; offhook and idle broadcasts are dropped.
		if (TelephonyManager.EXTRA_STATE_RINGING.equals(i.getStringExtra(TelephonyManager.EXTRA_STATE))) {
			// The intent is copied and the caller's number is added under EXTRA_PHONE_NUMBER, the
			// extra an outgoing-call broadcast carries.
			super.onReceive(incomingcontext, new Intent(i).putExtra(Intent.EXTRA_PHONE_NUMBER,
					i.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)));
		}
	}
}
