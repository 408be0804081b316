/*
 * Click handler for the settings switch: it reads the state the click has already set and commits
 * it synchronously.
 */
package yuth.photo.number.locator.amblem.inc;

import android.view.View;

/**
 * Saves the incoming switch as "inChecked".
 */
class IncomingToggleListener implements View.OnClickListener {
	final Yuth_SettingActivity activity;

	IncomingToggleListener(Yuth_SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.prefsEditor.putBoolean("inChecked", activity.incomingSwitch.isChecked()).commit();
	}
}
