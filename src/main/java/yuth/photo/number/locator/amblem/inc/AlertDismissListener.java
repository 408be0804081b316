/*
 * Button handler for the alert that Yuth_Search_CallActivity builds; a click only dismisses that
 * dialog and changes nothing on the activity.
 */
package yuth.photo.number.locator.amblem.inc;

import android.content.DialogInterface;

/**
 * OK on the search screen's alert: closes it.
 */
class AlertDismissListener implements DialogInterface.OnClickListener {
	final Yuth_Search_CallActivity activity;

	AlertDismissListener(Yuth_Search_CallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
