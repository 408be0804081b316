package yuth.photo.number.locator.amblem.inc;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

	/**
	 * onAdClosed starts Yuth_SettingActivity and then calls afterAdClosed.
	 * A failed ad load opens no screen.
	 */
	class SettingAdListener extends AdListener {
		final Yuth_HomeActivity activity;

		SettingAdListener(Yuth_HomeActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onAdLoaded() {

		}

		@Override
		public void onAdFailedToLoad(int error) {
			
		}

		// opens the settings screen
		@Override
		public void onAdClosed() {
			activity.startActivity(new Intent(activity,
					Yuth_SettingActivity.class));
			activity.afterAdClosed();
		}

	}
