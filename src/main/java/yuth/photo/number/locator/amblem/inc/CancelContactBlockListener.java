/*
 * Closes the contact-block screen's dialog on cancel, leaving the activity and its stored contacts
 * unchanged.
 */
package yuth.photo.number.locator.amblem.inc;

import android.app.Dialog;
import android.view.View;

class CancelContactBlockListener implements View.OnClickListener {
    final Yuth_Contact_BlockActivity activity;
    private final Dialog dialog;

    CancelContactBlockListener(Yuth_Contact_BlockActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
