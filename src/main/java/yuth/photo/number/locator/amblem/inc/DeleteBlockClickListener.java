/*
 * Asks the user to confirm deleting one blocked-contact row: "ok" hands the row position to
 * ConfirmDeleteListener, which performs the delete, and "cancel" goes to CancelDeleteListener.
 */
package yuth.photo.number.locator.amblem.inc;

import android.app.AlertDialog;
import android.view.View;

class DeleteBlockClickListener implements View.OnClickListener {
  final BlockedListAdapter adapter;
  private final int position;

  DeleteBlockClickListener(BlockedListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    try {
      AlertDialog.Builder deleteAlert = new AlertDialog.Builder(
          adapter.fragment.getActivity());
      deleteAlert.setTitle("Delete");
      deleteAlert.setMessage("Do you want to delete block contact?");
      deleteAlert.setPositiveButton("ok",
          new ConfirmDeleteListener(this, position));
      deleteAlert.setNegativeButton("cancel", new CancelDeleteListener(this));
      AlertDialog alert = deleteAlert.create();
      // Any failure while building or showing the dialog is ignored, so the tap has no effect.
      alert.show();
    } catch (Exception e) {
    }
  }
}
