/*
 * Validates the contact-block dialog's name and number and saves the pair as a blocked contact
 * through the activity's database helper. On success it starts a new Yuth_Contact_BlockActivity
 * and finishes the current one, so the screen is rebuilt with the new entry.
 */
package yuth.photo.number.locator.amblem.inc;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class SaveContactBlockListener implements View.OnClickListener {
    final Yuth_Contact_BlockActivity activity;
    private final Dialog dialog;

    SaveContactBlockListener(Yuth_Contact_BlockActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            String name = activity.nameInput.getText().toString().trim();
            String number = activity.numberInput.getText().toString().trim();
            // Stops at the first failed check: empty name, empty number, then under 10 characters,
            // so "12345" is rejected while "0123456789" passes.
            if (name == null || name.length() <= 0) {
                activity.nameInput.setError("Please enter name");
            } else if (number == null || number.length() <= 0) {
                activity.numberInput.setError("Please enter number");
            } else if (number.length() > 0 && number.length() < 10) {
                activity.numberInput.setError("Enter atleast 10 digits");
            } else {
                //saving to database
                activity.dbHelper.insertBlockedContact(name, number);
                Toast.makeText(activity.getApplicationContext(),
                        "saved successfulluy", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                activity.startActivity(new Intent(activity,
                        Yuth_Contact_BlockActivity.class));
                // finish runs after the new instance is started, so the user lands on the rebuilt
                // screen; exceptions in this handler are ignored.
                activity.finish();
            }
        } catch (Exception e) {

        }

    }
}
