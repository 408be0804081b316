// Stand-in for the Play services availability check: there are no Play services here.
package com.google.android.gms.common;

import android.content.Context;

public class f {
	static final int SERVICE_MISSING = 1;

	public static int a(Context context) {
		return SERVICE_MISSING;
	}
}
