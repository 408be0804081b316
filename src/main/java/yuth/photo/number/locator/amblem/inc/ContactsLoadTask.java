/*
 * Loads contacts in the background with a progress dialog shown on top. onPreExecute shows a
 * dialog that can't be cancelled. doInBackground clears the shared static contacts list and
 * refills it through activity.loadContacts(). onPostExecute dismisses the dialog, then shows
 * either an empty message or a ContactsAdapter over that list.
 */
package yuth.photo.number.locator.amblem.inc;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

class ContactsLoadTask extends AsyncTask {

	final Yuth_All_ContactsActivity activity;

	ContactsLoadTask(Yuth_All_ContactsActivity outerActivity) {
		activity = outerActivity;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return loadContacts((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		showResult((String) result);
	}

	protected String loadContacts(String... params) {
		try
		{
			// Clearing first keeps a repeated run from appending the same contacts twice.
			Yuth_All_ContactsActivity.contacts.clear();
		}
		catch(Exception ex)
		{}

		try
		{
			activity.loadContacts();
		}
		catch(Exception e)
		{
			// Load failures are swallowed, so the list may be partly filled when it is shown.
			e.toString();
		}
		return activity.prefix;
	}

	@Override
	protected void onPreExecute() {
		try
		{
			activity.progressDialog=new ProgressDialog(activity);
			activity.progressDialog.setCancelable(false);
			activity.progressDialog.setMessage("Please wait...");
			activity.progressDialog.show();
		}

		catch(Exception ex){}
	}

	protected void showResult(String result) 
	{
		try
		{
			// The dialog is dismissed only while it is showing, so a dialog that failed to show is
			// not dismissed twice.
			if(activity.progressDialog.isShowing())
				activity.progressDialog.dismiss();

			// An empty list shows the message and leaves the ListView's existing adapter in place.
			if(Yuth_All_ContactsActivity.contacts.size()<=0)
			{
				activity.infoView.setText("NO CONTACTS EXISTS.");
				activity.infoView.setVisibility(View.VISIBLE);							
			}
			else if (Yuth_All_ContactsActivity.contacts.size()>0)
			{
				try
				{
					activity.contactListView.setAdapter(new ContactsAdapter(activity,activity.appContext, Yuth_All_ContactsActivity.contacts));
				}
				catch(Exception e)
				{
					try
					{
						activity.infoView.setText("Exception occured while retriving your contacts.");	
						activity.infoView.setVisibility(View.VISIBLE);
					}
					catch(Exception ex)
					{}
				}
			}	
		}
		catch(Exception ex)
		{
			
		}
	}

}
