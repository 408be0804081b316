package yuth.photo.number.locator.amblem.inc;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

	/**
	 * onAdClosed starts Yuth_Search_CallActivity and then calls afterAdClosed.
	 * A failed ad load opens no screen.
	 */
	class SearchCallAdListener extends AdListener {
		final Yuth_HomeActivity activity;

		SearchCallAdListener(Yuth_HomeActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onAdLoaded() {
		}

		@Override
		public void onAdFailedToLoad(int error) {
		}

		// opens the call search screen
		@Override
		public void onAdClosed() {
			activity.startActivity(new Intent(activity.getApplicationContext(),
					Yuth_Search_CallActivity.class));
			activity.afterAdClosed();
		}
	}
