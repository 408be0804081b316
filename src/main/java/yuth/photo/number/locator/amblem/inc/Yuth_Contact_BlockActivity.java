/*
 * Host activity for call blocking. onCreate opens one BlockDatabase, which stays open until
 * onDestroy closes it. Every press of the add button builds a new dialog and points nameInput and
 * numberInput at that dialog's fields, so they always refer to the latest dialog.
 */
package yuth.photo.number.locator.amblem.inc;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.EditText;

/**
 * Call blocking: the layout holds BlockedNumbersFragment and CallLogFragment; the add button
 * opens this activity's own dialog, whose save restarts the screen.
 */
public class Yuth_Contact_BlockActivity extends ActionBarActivity {
	EditText nameInput, numberInput;
	BlockDatabase dbHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yuth_contact_block);
		dbHelper = new BlockDatabase(this);
		// BlockDatabase needs open() before any query or insert.
		dbHelper.open();
		findViewById(R.id.add_block).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showAddDialog();
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closed after super.onDestroy; dbHelper can't be used after this.
		dbHelper.close();
	}

	void showAddDialog() {
		Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.yuth_insert);
		dialog.setTitle("Add Blocked Contact");
		nameInput = (EditText) dialog.findViewById(R.id.contact_name);
		numberInput = (EditText) dialog.findViewById(R.id.phone_number);
		// Picking from the contacts is the list's own dialog's job.
		dialog.findViewById(R.id.add_contact).setVisibility(View.GONE);
		dialog.findViewById(R.id.btn_block).setOnClickListener(new SaveContactBlockListener(this, dialog));
		dialog.findViewById(R.id.btn_cancel).setOnClickListener(new CancelContactBlockListener(this, dialog));
		dialog.show();
	}
}
