/*
 * Starts the system picker over phone numbers through the fragment held by AddBlockClickListener,
 * so the chosen row comes back to that fragment's onActivityResult under its requestCode rather
 * than to the activity.
 */
package yuth.photo.number.locator.amblem.inc;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

/**
 * Opens the contact picker; BlockedNumbersFragment.onActivityResult fills the open dialog.
 */
class AddContactClickListener implements View.OnClickListener {
	final AddBlockClickListener outer;

	AddContactClickListener(AddBlockClickListener outer) {
		this.outer = outer;
	}

	@Override
	public void onClick(View v) {
		outer.fragment.startActivityForResult(new Intent(Intent.ACTION_PICK,
				ContactsContract.CommonDataKinds.Phone.CONTENT_URI), outer.fragment.requestCode);
	}
}
