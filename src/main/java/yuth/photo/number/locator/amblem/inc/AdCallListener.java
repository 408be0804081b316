package yuth.photo.number.locator.amblem.inc;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * onAdClosed() opens the call screen. onAdFailedToLoad(int) ignores the error, so nothing
 * opens on that path.
 */
class AdCallListener extends AdListener {
	
	final Yuth_All_ContactsActivity activity;

	AdCallListener(Yuth_All_ContactsActivity outerActivity) {
		activity = outerActivity;
	}

	@Override
	public void onAdFailedToLoad(int errorcode)
	{
		
	}
	
	@Override
	public void onAdClosed()
	{
		activity.startActivity(new Intent(activity.getApplicationContext(),Yuth_Contact_CallActivity.class));
	}
	
}
