package yuth.photo.number.locator.amblem.inc;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ContactClickListener implements AdapterView.OnItemClickListener {
		final Yuth_All_ContactsActivity activity;
		
		ContactClickListener(Yuth_All_ContactsActivity outerActivity) {
			activity = outerActivity;
		}

		/**
		 * When interstitialAd.isLoaded() is true, show() is called and the call screen opens later
		 * from AdCallListener.onAdClosed(). Otherwise it opens at once.
		 */
		public void onItemClick(AdapterView parent, View view, int position,
				long id) {
			try
			{
				Yuth_All_ContactsActivity.selectedPosition=position;
				// viewMode is static and goes up on every tap.
				Yuth_All_ContactsActivity.viewMode++;
				if(activity.interstitialAd.isLoaded()) 
		        {
					activity.interstitialAd.show();
		        }
				else
				{
					activity.startActivity(new Intent(activity.getApplicationContext(),Yuth_Contact_CallActivity.class));
				}
    			
			}
			catch(Exception e)
			{
				
			}
			
		}
}
