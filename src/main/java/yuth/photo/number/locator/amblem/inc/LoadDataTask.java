/*
 * First-launch loader for the splash screen: the import runs on a background thread, and
 * onPostExecute, on the main thread, sets the flag and then navigates.
 */
package yuth.photo.number.locator.amblem.inc;

import android.os.AsyncTask;

/**
 * First run: imports mobile.xls off the main thread, marks the data as loaded and opens home.
 */
class LoadDataTask extends AsyncTask<String, Void, Void> {
	final Yuth_SplashActivity activity;

	LoadDataTask(Yuth_SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Void doInBackground(String... params) {
		activity.importMobileData();
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		// Later starts read true and wait on DelayedStartTask instead of loading again.
		activity.prefs.edit().putBoolean("isOlddata2", true).commit();
		activity.openHomeActivity();
	}
}
