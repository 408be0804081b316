/*
 * Holds the PreferenceClass screen but touches none of its state when the video completes.
 */
package yuth.photo.number.locator.amblem.inc;

import com.startapp.android.publish.VideoListener;

/**
 * Rewarded video of the settings screen; the app grants nothing for it.
 */
class RewardedVideoListener implements VideoListener {
	final PreferenceClass activity;

	RewardedVideoListener(PreferenceClass activity) {
		this.activity = activity;
	}

	@Override
	public void onVideoCompleted() {
	}
}
