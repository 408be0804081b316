/*
 * AsyncTask for the recent-calls screen. onPreExecute runs on the main thread and shows a progress
 * dialog that can't be cancelled. doInBackground empties the static callLogList and has the
 * activity refill it. onPostExecute, back on the main thread, dismisses the dialog and then either
 * binds the list or shows the empty message.
 */
package yuth.photo.number.locator.amblem.inc;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.SimpleAdapter;

/**
 * Clears and refills the call log off the main thread while a progress dialog blocks the UI,
 * then lists it, or says that there is none.
 */
class LoadCallLogTask extends AsyncTask<Void, Void, Void> {
	final Yuth_Recent_CallActivity activity;

	LoadCallLogTask(Yuth_Recent_CallActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		// If building or showing the dialog fails, the failure is ignored and loading goes on
		// without a dialog.
		try {
			activity.progressDialog = new ProgressDialog(activity);
			activity.progressDialog.setCancelable(false);
			activity.progressDialog.setMessage("Please wait...");
			activity.progressDialog.show();
		} catch (Exception ex) {
		}
	}

	@Override
	protected Void doInBackground(Void... params) {
		// Cleared first so that a reload replaces the rows of an earlier run instead of appending
		// to them.
		Yuth_Recent_CallActivity.callLogList.clear();
		activity.loadCallLog();
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		try {
			if (activity.progressDialog.isShowing())
				activity.progressDialog.dismiss();
			// A size of zero is the only case that reaches the message, since a size is never
			// negative.
			if (Yuth_Recent_CallActivity.callLogList.size() <= 0) {
				activity.infoText.setText("NO CALL LOGS EXISTS.");
				activity.infoText.setVisibility(View.VISIBLE);
			} else {
				// The same keys loadCallLog fills, one per view of the row.
				activity.callLogListView.setAdapter(new SimpleAdapter(activity, Yuth_Recent_CallActivity.callLogList,
						R.layout.yuth_calllog_list_item,
						new String[] { "phno", "date", "state", "no", "operator", "icon", "calltype", "duration" },
						new int[] { R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.icon, R.id.calltype, R.id.tv6 }));
			}
		} catch (Exception ex) {
		}
	}
}
