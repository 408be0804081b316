// Stand-in for the Google Mobile Ads request builder (short name): a() builds the request.
package com.google.android.gms.ads;

public class f {
	public AdRequest a() {
		return new AdRequest();
	}
}
