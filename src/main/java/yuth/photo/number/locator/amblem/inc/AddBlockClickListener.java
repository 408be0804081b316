/*
 * Opens the add-block dialog when the fragment's add image is tapped, and points the fragment's
 * input and button fields at that dialog's views. SaveBlockClickListener and the fragment's
 * onActivityResult later read those same fields, so each new dialog replaces the views an earlier
 * one left there.
 */
package yuth.photo.number.locator.amblem.inc;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

class AddBlockClickListener implements View.OnClickListener {
    final BlockedNumbersFragment fragment;

    AddBlockClickListener(BlockedNumbersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            Dialog dialog = new Dialog(fragment.getActivity());
            dialog.setContentView(R.layout.yuth_insert);
            dialog.setTitle("Add Blocked Contact");

            fragment.nameInput = (EditText) dialog
                    .findViewById(R.id.contact_name);
            fragment.numberInput = (EditText) dialog.findViewById(R.id.phone_number);
            fragment.addButton = (Button) dialog.findViewById(R.id.add_contact);
            fragment.addButton.setOnClickListener(new AddContactClickListener(this));
            fragment.saveButton = (Button) dialog.findViewById(R.id.btn_block);
            fragment.saveButton.setOnClickListener(new SaveBlockClickListener(this, dialog));
            // The cancel listener is attached after show, which still works because taps are
            // handled only after this method returns.
            dialog.show();
            fragment.cancelButton = (Button) dialog.findViewById(R.id.btn_cancel);
            fragment.cancelButton
                    .setOnClickListener(new CancelAddDialogListener(this, dialog));
        } catch (Exception e) {
            // Any failure while building the dialog only shows a short toast.
            Toast.makeText(fragment.getActivity(), "exception", Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
