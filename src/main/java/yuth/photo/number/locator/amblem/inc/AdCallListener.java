package yuth.photo.number.locator.amblem.inc;

import android.content.Intent;

/**
 * c() opens the call screen. a(int) ignores the error, so nothing opens on that path.
 */
class AdCallListener extends com.google.android.gms.ads.a_2 {
	
	final Yuth_All_ContactsActivity activity;

	AdCallListener(Yuth_All_ContactsActivity outerActivity) {
		activity = outerActivity;
	}

	@Override
	public void a(int errorcode)
	{
		
	}
	
	@Override
	public void c()
	{
		activity.startActivity(new Intent(activity.getApplicationContext(),Yuth_Contact_CallActivity.class));
	}
	
}
