/*
 * Counterpart of IncomingToggleListener for the outgoing switch: it reads the state the click has
 * already set and commits it synchronously.
 */
package yuth.photo.number.locator.amblem.inc;

import android.view.View;

/**
 * Saves the outgoing switch as "outChecked".
 */
class OutgoingToggleListener implements View.OnClickListener {
	final Yuth_SettingActivity activity;

	OutgoingToggleListener(Yuth_SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.prefsEditor.putBoolean("outChecked", activity.outgoingSwitch.isChecked()).commit();
	}
}
