/*
 * Tap handler for the recent-calls list.
 */
package yuth.photo.number.locator.amblem.inc;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the call screen for the tapped call, after the interstitial when one is loaded.
 */
class ItemClickListener implements AdapterView.OnItemClickListener {
	final Yuth_Recent_CallActivity activity;

	ItemClickListener(Yuth_Recent_CallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Any exception from showing the ad or starting the activity is swallowed, and the tap
		// then does nothing.
		try {
			// Stored statically before either branch, because Yuth_CallActivity reads it whether
			// it opens now or later from InterstitialAdListener.onAdClosed.
			Yuth_Recent_CallActivity.selectedPosition = position;
			if (activity.interstitialAd.isLoaded()) {
				activity.interstitialAd.show();
			} else {
				activity.startActivity(new Intent(activity.getApplicationContext(), Yuth_CallActivity.class));
			}
		} catch (Exception e) {
		}
	}
}
