/*
 * Long-press handler for the recent-calls list; it writes the same static selectedPosition that
 * ItemClickListener uses, so the context menu acts on the pressed row.
 */
package yuth.photo.number.locator.amblem.inc;

import android.view.View;
import android.widget.AdapterView;

/**
 * Records the pressed row for the context menu and leaves the long press unconsumed.
 */
class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final Yuth_Recent_CallActivity activity;

	ItemLongClickListener(Yuth_Recent_CallActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		Yuth_Recent_CallActivity.selectedPosition = position;
		// Returning false lets the list go on and show a context menu.
		return false;
	}
}
