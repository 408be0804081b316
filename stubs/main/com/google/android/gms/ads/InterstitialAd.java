// Stand-in for the Google Mobile Ads interstitial: no network here, an ad never loads, so none is shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String id) {
	}

	public void setAdListener(AdListener listener) {
	}

	public void loadAd(AdRequest request) {
	}

	/**
	 * Always false; the library reports true after a load.
	 */
	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
