// Stand-in for the Google Mobile Ads listener: a() loaded, onAdFailedToLoad(int) failed, c() closed.
package com.google.android.gms.ads;

public class AdListener {
	public void a() {
	}

	public void onAdFailedToLoad(int error) {
	}

	public void c() {
	}
}
