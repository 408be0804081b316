/*
 * Settings screen built from the settings XML resource. It also initialises the StartApp ad SDK,
 * shows an ad, preloads a rewarded video and attaches a RewardedVideoListener, all inside one try,
 * so a failure skips the steps after it.
 */
package yuth.photo.number.locator.amblem.inc;

import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppAd.AdMode;
import com.startapp.android.publish.StartAppSDK;

public class PreferenceClass extends PreferenceActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			addPreferencesFromResource(R.xml.settings);
			StartAppSDK.init(this,
					getString(R.string.ApplicationID),
					true);
			startAppAd.showAd();
			startAppAd.loadAd(AdMode.REWARDED_VIDEO);
			getListView().setBackgroundColor(Color.parseColor("#a8cee0"));
			startAppAd.setVideoListener(new RewardedVideoListener(this));
		} catch (Exception e) {
		}
	}

	/**
	 * Created when the activity object is constructed, before onCreate runs, so it already exists
	 * when onCreate calls showAd.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);

}
