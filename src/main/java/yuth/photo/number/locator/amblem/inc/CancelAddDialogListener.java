/*
 * Closes the add-block dialog when its cancel button is tapped; nothing typed into it is saved.
 */
package yuth.photo.number.locator.amblem.inc;

import android.app.Dialog;
import android.view.View;

class CancelAddDialogListener implements View.OnClickListener {
    final AddBlockClickListener outer;
    private final Dialog dialog;

    CancelAddDialogListener(AddBlockClickListener outer, Dialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
