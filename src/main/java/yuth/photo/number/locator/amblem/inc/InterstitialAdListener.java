/*
 * Ad callback for the recent-calls screen. The call screen opens only after the interstitial is
 * dismissed, and it then reads the row from selectedPosition, which ItemClickListener stored.
 */
package yuth.photo.number.locator.amblem.inc;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * onAdClosed() opens the call screen of the recent call that was tapped.
 */
class InterstitialAdListener extends AdListener {
	final Yuth_Recent_CallActivity activity;

	InterstitialAdListener(Yuth_Recent_CallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		activity.startActivity(new Intent(activity.getApplicationContext(), Yuth_CallActivity.class));
	}
}
