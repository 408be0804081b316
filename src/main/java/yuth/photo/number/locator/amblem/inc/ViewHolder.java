/*
 * Caches one contact row's child views, so ContactsAdapter looks each one up only once per
 * inflated row.
 */
package yuth.photo.number.locator.amblem.inc;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
	final ContactsAdapter owner;
	ImageView iconView;
	TextView nameView,stateView,numberView,operatorView;
	ImageView typeIcon;
	TextView hiddenView;

	ViewHolder(ContactsAdapter contactsAdapter) {
		owner = contactsAdapter;
	}
	
}
