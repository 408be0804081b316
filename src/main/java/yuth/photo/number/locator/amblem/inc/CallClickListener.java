/*
 * Places a phone call to the trimmed number in the call screen's number field through an
 * ACTION_CALL intent.
 */
package yuth.photo.number.locator.amblem.inc;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class CallClickListener implements View.OnClickListener {
    final Yuth_CallActivity activity;

    CallClickListener(Yuth_CallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:"
                    + activity.numberText.getText().toString().trim()));
            activity.startActivity(callIntent);
        } catch (Exception e) {
            // A failure, such as a missing call permission, shows a toast and is logged instead of
            // crashing the screen.
            Toast.makeText(activity, "Sorry, Exception Occured",
                    Toast.LENGTH_SHORT).show();
            Log.e("call exception", e.getMessage());
        }
    }
}
