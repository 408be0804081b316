package yuth.photo.number.locator.amblem.inc;

import android.content.Intent;

/**
 * c() opens the call screen of the recent call that was tapped.
 */
class InterstitialAdListener extends com.google.android.gms.ads.a_2 {
	final Yuth_Recent_CallActivity activity;

	InterstitialAdListener(Yuth_Recent_CallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void c() {
		activity.startActivity(new Intent(activity.getApplicationContext(), Yuth_CallActivity.class));
	}
}
