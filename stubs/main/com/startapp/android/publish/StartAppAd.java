// Stand-in for the StartApp ad: no network here, an ad never loads and nothing is ever shown.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
	public enum AdMode { AUTOMATIC, REWARDED_VIDEO }

	public StartAppAd(Context context) {
	}

	public void loadAd() {
		loadAd(AdMode.AUTOMATIC);
	}

	public void loadAd(AdMode mode) {
	}

	/**
	 * Does nothing; the library shows a loaded ad.
	 */
	public void showAd() {
	}

	public void onBackPressed() {
	}

	public void setVideoListener(VideoListener listener) {
	}
}
