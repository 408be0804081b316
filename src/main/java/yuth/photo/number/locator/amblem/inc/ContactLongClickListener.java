/*
 * Records the long-pressed row position on the activity.
 */
package yuth.photo.number.locator.amblem.inc;

import android.view.View;
import android.widget.AdapterView;

class ContactLongClickListener implements AdapterView.OnItemLongClickListener {
	
	final Yuth_All_ContactsActivity activity;

	ContactLongClickListener(Yuth_All_ContactsActivity outerActivity) {
		activity = outerActivity;
	}

	public boolean onItemLongClick(AdapterView parent, View view, int position,
			long id) {
		activity.selectedPosition=position;
		
		
		// Returning false leaves the long click unconsumed, so other long-click handling can still
		// run.
		return false;
	}
	
}
