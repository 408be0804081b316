package yuth.photo.number.locator.amblem.inc;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

	/**
	 * onAdClosed starts Yuth_ISDCodeActivity and then calls afterAdClosed.
	 * A failed ad load opens no screen.
	 */
	class IsdCodeAdListener extends AdListener {
		final Yuth_HomeActivity activity;

		IsdCodeAdListener(Yuth_HomeActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onAdLoaded() {
		}

		@Override
		public void onAdFailedToLoad(int error) {
		}

		// opens the ISD code screen
		@Override
		public void onAdClosed() {
			activity.startActivity(new Intent(activity
					.getApplicationContext(),
					Yuth_ISDCodeActivity.class));
			activity.afterAdClosed();
		}
	}
