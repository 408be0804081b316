package yuth.photo.number.locator.amblem.inc;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

	/**
	 * onAdClosed starts Yuth_STDCodeActivity and then calls afterAdClosed.
	 * A failed ad load opens no screen.
	 */
	class StdCodeAdListener extends AdListener {
		final Yuth_HomeActivity activity;

		StdCodeAdListener(Yuth_HomeActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onAdLoaded() {
		}

		@Override
		public void onAdFailedToLoad(int error) {
		}

		// opens the STD code screen
		@Override
		public void onAdClosed() {
			activity.startActivity(new Intent(activity
					.getApplicationContext(),
					Yuth_STDCodeActivity.class));
			activity.afterAdClosed();
		}
	}
