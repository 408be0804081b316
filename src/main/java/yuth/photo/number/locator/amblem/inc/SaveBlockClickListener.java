/*
 * Validates the add-block dialog's name and number, stores the contact through the fragment's
 * database helper, and refreshes the fragment's list.
 */
package yuth.photo.number.locator.amblem.inc;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

class SaveBlockClickListener implements View.OnClickListener {
    final AddBlockClickListener outer;
    private final Dialog dialog;

    SaveBlockClickListener(AddBlockClickListener outer, Dialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            String name = outer.fragment.nameInput.getText().toString().trim();
            String number = outer.fragment.numberInput.getText().toString().trim();
            // Checks run in order and stop at the first failure: empty name, empty number, then
            // fewer than 10 characters, so "98765" gets the 10-digit error. Length counts every
            // character, including spaces or dashes.
            if (name == null || name.length() <= 0) {
                outer.fragment.nameInput.setError("Please enter name");
            } else if (number == null || number.length() <= 0) {
                outer.fragment.numberInput.setError("Please enter number");
            } else if (number.length() > 0 && number.length() < 10) {
                outer.fragment.numberInput.setError("Enter atleast 10 digits");
            } else {
                outer.fragment.dbHelper.insertBlockedContact(name, number);
                Toast.makeText(outer.fragment.getActivity(),
                        "saved successfulluy", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                // Reloading builds a new cursor and adapter so the new entry shows; any exception
                // in this handler is ignored without a message.
                outer.fragment.loadBlockedContacts();
            }
        } catch (Exception e) {

        }
    }
}
