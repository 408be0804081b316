/*
 * Shows the user's blocked contacts from BlockDatabase in a list and lets the user add or delete
 * entries. The database is opened in onCreateView and closed in onDestroyView; in between,
 * loadBlockedContacts swaps in a fresh cursor and adapter after each change and on every resume.
 * Listeners and the adapter reach into its package-private fields: dialog inputs set by
 * AddBlockClickListener, the cursor read by BlockedListAdapter and ConfirmDeleteListener, and
 * dbHelper for inserts and deletes.
 */
package yuth.photo.number.locator.amblem.inc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

@SuppressLint("NewApi")
public class BlockedNumbersFragment extends Fragment {

	BlockDatabase dbHelper;
	BlockedListAdapter adapter;
	public Context context;
	TextView idIconView, emptyMessageView, headerView;
	ImageView addContactImage;
	Button addButton, saveButton, cancelButton;
	ListView blockListView;
	int avatarColors[];
	Integer extraCount;
	/**
	 * Column 0 is the key passed to deleteBlockedContact, column 1 the name and column 2 the
	 * number.
	 */
	Cursor cursor;
	protected int requestCode;
	EditText nameInput, numberInput;

	RelativeLayout circleLayout;

	public BlockedNumbersFragment() {
		// Eight avatar colours, picked per row by position modulo the array length.
		avatarColors = new int[] { Color.parseColor("#00FFFF"),
				Color.parseColor("#DDA0DD"), Color.parseColor("#9ACD32"),
				Color.parseColor("#CD853F"), Color.parseColor("#6495ED"),
				Color.parseColor("#FFC0CB"), Color.parseColor("#8FBC8F"),
				Color.parseColor("#E9967A") };
	}

	@Override
	public void onResume() {
		super.onResume();
		// The list is reloaded every time onResume runs. Any failure is ignored and the previous
		// list stays on screen.
		try {
			loadBlockedContacts();
		} catch (Exception e) {
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = getActivity().getApplicationContext();
		View v = inflater.inflate(R.layout.yuth_numbers_block_fragment,
				container, false);

		dbHelper = new BlockDatabase(getActivity());
		// The database must be open before loadBlockedContacts below queries it.
		dbHelper.open();

		blockListView = (ListView) v.findViewById(R.id.number_block_listView);
		emptyMessageView = (TextView) v.findViewById(R.id.text);
		loadBlockedContacts();

		addContactImage = (ImageView) v.findViewById(R.id.add_block_contact);
		addContactImage.setOnClickListener(new AddBlockClickListener(this));

		return v;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		dbHelper.close();
	}

	void loadBlockedContacts() {
		try {
			if (cursor != null) {
				// The old cursor is closed before the new query, so a reload leaves only one
				// cursor open.
				cursor.close();
			}
			cursor = dbHelper.getBlockedContacts();
			adapter = new BlockedListAdapter(this, getActivity());
			try {
				// The empty message shows only when the query returns no rows.
				if (cursor.getCount() > 0) {
					emptyMessageView.setVisibility(View.GONE);

				} else {
					emptyMessageView.setVisibility(View.VISIBLE);
				}
			} catch (Exception e) {
			}
			blockListView.setAdapter(adapter);
		} catch (Exception e) {

		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		// Only a RESULT_OK result for the stored request code is handled; any failure while
		// reading it is ignored.
		if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
			try {
				Uri contactData = intent.getData();

				Cursor c = getActivity().getContentResolver()
						.query(contactData, null, null, null, null);
				if (c.getCount() > 0) {
					// Every row overwrites the inputs, so with several rows the last row's name
					// and number stay in the dialog.
					while (c.moveToNext()) {
						String name = c
								.getString(c
										.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
						String number = c
								.getString(c
										.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
						nameInput.setText(name);
						numberInput.setText(number);
					}
				}
				c.close();
			} catch (Exception e) {
			}
		}
	}
}
