// Stand-in for the Play services availability check: there are no Play services here.
package com.google.android.gms.common;

import android.content.Context;

public class GooglePlayServicesUtil {
	static final int SERVICE_MISSING = 1;

	public static int isGooglePlayServicesAvailable(Context context) {
		// Fixed here; the library checks the device.
		return SERVICE_MISSING;
	}
}
