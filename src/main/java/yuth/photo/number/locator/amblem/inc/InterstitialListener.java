/*
 * Splash-screen ad callback; closing the interstitial is one of the three paths into
 * openHomeActivity, along with DelayedStartTask and LoadDataTask.
 */
package yuth.photo.number.locator.amblem.inc;

import com.google.android.gms.ads.AdListener;

/**
 * Opens home when the splash interstitial is closed.
 */
class InterstitialListener extends AdListener {
	final Yuth_SplashActivity activity;

	InterstitialListener(Yuth_SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		activity.openHomeActivity();
	}
}
