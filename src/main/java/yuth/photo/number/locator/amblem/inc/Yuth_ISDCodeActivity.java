/*
 * Host activity for the ISD codes screen. It initialises the StartApp SDK after setting the layout
 * and shows a StartApp ad when back is pressed.
 */
package yuth.photo.number.locator.amblem.inc;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

/**
 * Shows CountryCodeFragment, which the layout holds.
 */
public class Yuth_ISDCodeActivity extends FragmentActivity
{
    /**
     * Created during field initialisation, with this activity as its context.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    public void onBackPressed() {
        // The back navigation starts before the ad is loaded and handed the back press.
        super.onBackPressed();
        startAppAd.loadAd();
        startAppAd.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.yuth_isdcodes);
        StartAppSDK.init(this, getString(R.string.ApplicationID), true);
    }
}
