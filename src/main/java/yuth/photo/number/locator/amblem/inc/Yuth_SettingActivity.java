/*
 * Shows and edits caller-info settings. onCreate sets the layout, starts the StartApp and Google
 * banner ads, and reads three values from the default preferences: "inChecked" and "outChecked"
 * (both defaulting to true) and "pos", a string defaulting to "0". It shows them on the two
 * switches and the position spinner. It then attaches PositionSelectListener,
 * IncomingToggleListener and OutgoingToggleListener, each given this activity so it can reach the
 * shared prefs, prefsEditor and views. Any exception during this setup stops the remaining steps
 * without notice.
 */
package yuth.photo.number.locator.amblem.inc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.List;

@SuppressLint("NewApi")
public class Yuth_SettingActivity extends ActionBarActivity {
	Boolean pendingEnabled, enabledFlag, numberFlag, callerFlag;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	int pendingPosition, spinnerPosition;
	/**
	 * Spinner order gives TOP index 0, CENTER 1 and BOTTOM 2, the same numbers stored under "pos".
	 */
	String positionNames[] = { "TOP", "CENTER", "BOTTOM" };
	String pendingValue;
	private Button shareButton, actionButton;
	private boolean incomingChecked, outgoingChecked;
	private boolean soundEnabled;
	OutgoingCallReceiver outgoingReceiver;
	IncomingCallReceiver incomingReceiver;
	OperatorLookup dbHelper;
	Context appContext;
	private TextView infoText;
	private ToggleButton toggleButton;

	Switch incomingSwitch, outgoingSwitch;
	Spinner positionSpinner;
	List options;
	private StartAppAd startAppAd = new StartAppAd(this);
	boolean adsLoaded = false;
	private void loadBannerAd() {
	    AdView google_ad = (AdView)findViewById(R.id.google_ad_banner);
	    //google banner ad
	    google_ad.loadAd(new AdRequest.Builder().build());
	  }
	
	@Override
    public void onBackPressed()
    {
        super.onBackPressed();
        startAppAd.onBackPressed();
    }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yuth_setting_main);
		  StartAppSDK.init(this, getString(R.string.ApplicationID), true);
	        startAppAd.loadAd();
		try {
			// The banner loads first, so if it fails the preferences are never read and no
			// listeners are attached.
			loadBannerAd();
			
			prefs = PreferenceManager.getDefaultSharedPreferences(this);
			prefsEditor = prefs.edit();
			 incomingSwitch = (Switch)findViewById(R.id.incoming);
			 outgoingSwitch = (Switch)findViewById(R.id.outgoing);
			 
			 
			 
			 
			 // Both default to true, so the switches show on until a value has been saved.
			 incomingChecked = prefs.getBoolean("inChecked", true);
			 outgoingChecked = prefs.getBoolean("outChecked", true);
			 positionSpinner= (Spinner) findViewById(R.id.infoPos);
			 
			 // "pos" is stored as a string; a non-numeric value throws here and skips all
			 // remaining setup.
			 spinnerPosition = Integer.parseInt(prefs.getString(
					 "pos", "0"));
			 
			 
			 incomingSwitch.setChecked(incomingChecked);
			 outgoingSwitch.setChecked(outgoingChecked);
			 
			 positionSpinner.setAdapter(new ArrayAdapterFactory()
				.createSpinnerAdapter(positionNames, getApplicationContext()));
			 
			 
			 
			 positionSpinner.setOnItemSelectedListener(new PositionSelectListener(
						this));
			 // Runs after the adapter is set, because the selection indexes into the adapter's
			 // items.
			 positionSpinner.setSelection(spinnerPosition);
			 
			 incomingSwitch.setOnClickListener(new IncomingToggleListener(this));
			 outgoingSwitch.setOnClickListener(new OutgoingToggleListener(this));
	
		} catch (Exception e) {
		}
		
	}

	
}
