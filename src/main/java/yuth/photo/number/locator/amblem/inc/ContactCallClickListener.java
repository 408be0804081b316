/*
 * Starts a phone call to the trimmed number shown in the contact call screen, using an ACTION_CALL
 * intent with a tel: URI.
 */
package yuth.photo.number.locator.amblem.inc;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class ContactCallClickListener implements View.OnClickListener {
    final Yuth_Contact_CallActivity activity;

    ContactCallClickListener(Yuth_Contact_CallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent callIntent;
        try {
            callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:"
                    + activity.numberText.getText().toString().trim()));
            activity.startActivity(callIntent);
        } catch (Exception e) {
            // Any failure, for example a missing call permission, only shows a toast; nothing is
            // logged.
            Toast.makeText(activity, "Sorry, Exception Occured",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
