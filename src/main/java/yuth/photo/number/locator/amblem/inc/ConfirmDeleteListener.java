/*
 * Deletes the blocked contact at the captured row once the user confirms, then reloads the
 * fragment's list so positions match the new cursor.
 */
package yuth.photo.number.locator.amblem.inc;

import android.content.DialogInterface;
import android.widget.Toast;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
  final DeleteBlockClickListener parent;
  private final int position;

  ConfirmDeleteListener(DeleteBlockClickListener parent, int position) {
    this.parent = parent;
    this.position = position;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    try {
      parent.adapter.fragment.cursor.moveToPosition(position);
      // Column 0 of the cursor holds the key deleteBlockedContact expects; failures show a toast
      // and leave the list unchanged.
      parent.adapter.fragment.dbHelper.deleteBlockedContact(parent.adapter.fragment.cursor
          .getString(0));
      parent.adapter.fragment.loadBlockedContacts();
    } catch (Exception e) {
      Toast.makeText(parent.adapter.fragment.getActivity(), "exception at db.",
          Toast.LENGTH_SHORT).show();
    }
  }
}
