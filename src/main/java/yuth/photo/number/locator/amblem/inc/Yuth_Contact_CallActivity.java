/*
 * Call screen fed from the contacts screen: it reads that screen's static list and position, shows
 * the "name" key and wires ContactCallClickListener.
 */
package yuth.photo.number.locator.amblem.inc;

/**
 * Call screen of the contact picked in Yuth_All_ContactsActivity.
 */
public class Yuth_Contact_CallActivity extends Yuth_CallActivity {

	@Override
	void showSelected() {
		showEntry(Yuth_All_ContactsActivity.contacts, Yuth_All_ContactsActivity.selectedPosition, "name");
		findViewById(R.id.call).setOnClickListener(new ContactCallClickListener(this));
	}
}
