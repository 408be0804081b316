// Stand-in for the Google Mobile Ads interstitial under its short name.
package com.google.android.gms.ads;

import android.content.Context;

public class i extends InterstitialAd {
	public i(Context context) {
		super(context);
	}

	public void a(String id) {
		setAdUnitId(id);
	}

	public void a(AdListener listener) {
		setAdListener(listener);
	}

	public void a(AdRequest request) {
		loadAd(request);
	}
}
