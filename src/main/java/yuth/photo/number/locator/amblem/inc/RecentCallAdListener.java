package yuth.photo.number.locator.amblem.inc;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

	/**
	 * onAdClosed starts Yuth_Recent_CallActivity and then calls afterAdClosed.
	 * A failed ad load opens no screen.
	 */
	class RecentCallAdListener extends AdListener {
		final Yuth_HomeActivity activity;

		RecentCallAdListener(Yuth_HomeActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onAdLoaded() {
		}

		@Override
		public void onAdFailedToLoad(int error) {
		}

		// opens the recent calls screen
		@Override
		public void onAdClosed() {
			activity.startActivity(new Intent(activity.getApplicationContext(),
					Yuth_Recent_CallActivity.class));
			activity.afterAdClosed();
		}
	}
