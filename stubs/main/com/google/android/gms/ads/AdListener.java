// Stand-in for the Google Mobile Ads listener: loaded, failed to load, closed.
package com.google.android.gms.ads;

public class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int error) {
	}

	public void onAdClosed() {
	}
}
