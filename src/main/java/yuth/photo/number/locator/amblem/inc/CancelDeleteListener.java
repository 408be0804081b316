/*
 * Does nothing on cancel; the AlertDialog closes itself after a button tap, so no contact is
 * deleted.
 */
package yuth.photo.number.locator.amblem.inc;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
  final DeleteBlockClickListener parent;

  CancelDeleteListener(DeleteBlockClickListener parent) {
    this.parent = parent;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {

  }
}
