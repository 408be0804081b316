package yuth.photo.number.locator.amblem.inc;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

	/**
	 * onAdClosed starts Yuth_Contact_BlockActivity and then calls afterAdClosed.
	 * A failed ad load opens no screen.
	 */
	class BlockContactAdListener extends AdListener {
		final Yuth_HomeActivity activity;

		BlockContactAdListener(Yuth_HomeActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onAdLoaded() {
		}

		@Override
		public void onAdFailedToLoad(int error) {
		}

		// opens the contact block screen
		@Override
		public void onAdClosed() {
			activity.startActivity(new Intent(activity, Yuth_Contact_BlockActivity.class));
			activity.afterAdClosed();
		}
	}
