/*
 * Spinner callback for the popup position. The spinner position itself is stored, so the spinner's
 * entries must stay in TOP, CENTER, BOTTOM order. It also fires on the spinner's first layout,
 * which rewrites the stored value.
 */
package yuth.photo.number.locator.amblem.inc;

import android.view.View;
import android.widget.AdapterView;

/**
 * Saves the popup position as the string every reader parses: "0" TOP, "1" CENTER, "2" BOTTOM.
 */
class PositionSelectListener implements AdapterView.OnItemSelectedListener {
	final Yuth_SettingActivity activity;

	PositionSelectListener(Yuth_SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.prefsEditor.putString("pos", String.valueOf(position)).commit();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
