/*
 * Hosts a ViewPager whose pages come from a StdCodePagerAdapter built on the support fragment
 * manager, and notifies an exit ad when the user presses back.
 */
package yuth.photo.number.locator.amblem.inc;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import yuth.photo.number.locator.amblem.inc.adapter.StdCodePagerAdapter;

public class Yuth_STDCodeActivity extends FragmentActivity
{

    public Yuth_STDCodeActivity()
    {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
       // The ad is loaded at back-press time, just before it is told about the back press.
       startAppAd.loadAd();
        startAppAd.onBackPressed();
    }
    private StartAppAd startAppAd = new StartAppAd(this);
    
    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.yuth_stdcodes);
        StartAppSDK.init(this, getString(R.string.ApplicationID), true);
        try
        {
            ((ViewPager)findViewById(R.id.pager)).setAdapter(new StdCodePagerAdapter(getSupportFragmentManager()));
        }
        catch(Exception exception) { }
    }
}
