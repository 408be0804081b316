/*
 * Runs a screen for looking up a phone number. onCreate inflates the layout, starts the StartApp
 * and Google banner ads, and binds the views and the map. It then hides the map and result
 * layouts, fills the country spinner from countryNames, and hands this activity to
 * CountrySelectListener and NumberSearchClickListener, which can reach its package-private fields.
 * plotLocation, lookupContactName, showInputError and showNeutralDialog each catch their own
 * exceptions, so a failure inside them leaves the screen running. indiaLogos and pakistanLogos
 * list drawable ids by index, with the invalid image at index 0.
 */
package yuth.photo.number.locator.amblem.inc;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract.PhoneLookup;
import android.support.v7.app.ActionBarActivity;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.List;

public class Yuth_Search_CallActivity extends ActionBarActivity {
	
	public Context baseContext;
	Intent shareIntent;
	Boolean shareEnabled = false;
	AlertDialog.Builder alertBuilder;
	TextView stateView, nameView, countryView, operatorView;
	ImageView operatorImage;
	RelativeLayout mapLayout, mainLayout;
	EditText numberInput;
	Button submitButton;
	String displayName, phoneNumber;
	Context playServicesContext;
	GoogleMap googleMap;
	
	ProgressDialog progressDialog;
	AssetManager assetManager;
	/**
	 * Only defaultIndex starts with a value (2); pendingIndex, logoIndex and pendingCount start at
	 * 0.
	 */
	int pendingIndex, logoIndex, pendingCount, defaultIndex = 2;
	String pendingName, pendingText, pendingMessage, pendingCountry, lastQuery;
	List items;
	/**
	 * Static, so one value is shared by every instance of this activity in the process.
	 */
	public static String searchNumber;
	Spinner countrySpinner;
	SharedPreferences prefs, settingsPrefs;
	SharedPreferences.Editor prefsEditor;
	/**
	 * The spinner shows these in array order, so position 0 is INDIA and position 3 is PAKISTAN.
	 */
	String countryNames[] = { "INDIA", "USA", "CANADA", "PAKISTAN" };
	/**
	 * Static fields outlive a single activity instance and keep their values while the process
	 * lives.
	 */
	static String lastRegion, lastLocation;
	private android.support.v7.widget.ShareActionProvider shareActionProvider;
	private StartAppAd startAppAd = new StartAppAd(this);

	
	/**
	 * 25 entries, so valid indices run from 0 to 24, and index 0 is the invalid image.
	 */
	Integer[] indiaLogos = { R.drawable.invalid, R.drawable.aircel,
			R.drawable.airtel, R.drawable.bsnlcdma, R.drawable.bsnlgsm,
			R.drawable.datacom, R.drawable.mtnldolphin,
			R.drawable.etisalatindia, R.drawable.idea, R.drawable.loopmobile,
			R.drawable.mtsindia, R.drawable.pingcdma,
			R.drawable.reliancemobilecdma, R.drawable.reliancemobilegsm,
			R.drawable.spicecommunications, R.drawable.stel,
			R.drawable.ttewntyfour, R.drawable.tatadocomo,
			R.drawable.tataindicom, R.drawable.uninor,
			R.drawable.virginmobilecdma, R.drawable.virginmobilegsm,
			R.drawable.vodafone, R.drawable.videoconmobile, R.drawable.reliancejio };
	/**
	 * 6 entries with valid indices 0 to 5, again with the invalid image at index 0.
	 */
	Integer[] pakistanLogos = { R.drawable.invalid, R.drawable.moblink,
			R.drawable.telenor, R.drawable.ufone, R.drawable.warid,
			R.drawable.zong };
	
	  /**
	   * The two texts are parsed as latitude and longitude, and title becomes the marker title. Any
	   * failure is swallowed so the screen stays up, including a non-numeric coordinate or a null
	   * map.
	   */
	  private void plotLocation(String latitudeText, String longitudeText, String title)
	  {
		  Double latitude, longitude;
		  try {
		// The check only shows a toast; parsing and plotting go ahead even with no network.
		if(! isNetworkAvailable() ) {
			Toast.makeText(this, "Please connect Internet to view the Maps ", Toast.LENGTH_SHORT).show();
		}
		  latitude=Double.parseDouble(latitudeText);
		  longitude=Double.parseDouble(longitudeText);
		  
		  googleMap.getUiSettings().setZoomControlsEnabled(true);
		  googleMap.getUiSettings().setCompassEnabled(true);
		  googleMap.getUiSettings().setRotateGesturesEnabled(true);
		  googleMap.getUiSettings().setZoomGesturesEnabled(true);
		  
		  LatLng latlong = new LatLng(latitude.doubleValue(), longitude.doubleValue());
		  // Clearing first leaves a single marker, the newest result, instead of piling up one per
		  // search.
		  googleMap.clear(); // clear google Map object first
		  googleMap.addMarker(new MarkerOptions().position(latlong).title(title));
		  
    	  // Animates to the marker at zoom level 5 rather than jumping there.
    	  googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latlong).zoom(5F).build()));
		  }catch(Exception e)
		  {
			

		  }
	  }
	  
	  private void loadBannerAd() {
		    // Needs the banner view from the current layout, so it has to run after
		    // setContentView; a missing view throws to the caller.
		    AdView google_ad = (AdView)findViewById(R.id.google_ad_banner);
		    //google banner ad
		    google_ad.loadAd(new AdRequest.Builder().build());
		  }
	  
	  private boolean isNetworkAvailable() {
		    // Stays null if the service lookup throws, so the method then reports no network.
		    NetworkInfo activeNetworkInfo = null;
		    try{
		    	ConnectivityManager connectivityManager 
		          = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		    	activeNetworkInfo=connectivityManager.getActiveNetworkInfo();
		   
		    } catch(Exception e) {
		    	
		    }
		    // True whenever an active network exists, whether or not it is fully connected.
		    return activeNetworkInfo != null;
		}
	  
	  /**
	   * The span covers 0 to message.length(), so the whole message is red. A null message throws
	   * inside the try and no error is shown.
	   */
	  protected void showInputError(String message) {
			try {
	            ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
	            SpannableStringBuilder ssbuilder = new SpannableStringBuilder(message);
	            ssbuilder.setSpan(fgcspan, 0, message.length(), 0);
	            // setError shows the red text as the input field's error popup and icon.
	            numberInput.setError(ssbuilder);
			}catch(Exception e) {
			
			}
}
	    
	  	@Override
	    public void onBackPressed()
	    {
	        // The normal back handling runs first, then the StartApp ad gets its back-press
	        // callback.
	        super.onBackPressed();
	        startAppAd.onBackPressed();
	    }
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, or every lookup returns null.
		setContentView(R.layout.yuth_call_search);
		  // The SDK is initialised before loadAd so that the ad request has an application id.
		  StartAppSDK.init(this, getString(R.string.ApplicationID), true);
	        startAppAd.loadAd();
    	
		try {
			// The application context is kept for the Play services check further down.
			playServicesContext = getApplicationContext();
			prefs = PreferenceManager.getDefaultSharedPreferences(this);
			prefsEditor = prefs.edit();
			
			try {
				operatorView = (TextView) findViewById(R.id.operator);
				operatorImage = (ImageView) findViewById(R.id.operatorImage);
				stateView = (TextView) findViewById(R.id.state);
				nameView = (TextView) findViewById(R.id.name);
				countryView = (TextView) findViewById(R.id.country);
				mapLayout = (RelativeLayout) findViewById(R.id.maplay);
				mainLayout = (RelativeLayout) findViewById(R.id.mainviewlay);
				numberInput = (EditText) findViewById(R.id.et1);
				submitButton = (Button) findViewById(R.id.submit);
				countrySpinner = (Spinner) findViewById(R.id.spincountry);
				
				try {
				// A missing fragment or a null map is caught here, so the rest of setup still runs
				// with googleMap left null, which plotLocation's catch then absorbs.
				googleMap=((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
				googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
				} catch(Exception e) {
				}

				try {
					// Shows the up arrow and tints the action bar; a null action bar is caught and
					// the screen is built without it.
					getSupportActionBar().setDisplayHomeAsUpEnabled(true);
					getSupportActionBar().setBackgroundDrawable(
						new ColorDrawable(getResources()
								.getColor(R.color.backroundcolor)));
				} catch (Exception e) {
					
				}

			} catch (Exception e) {
				
			}
			
				// 0 means Google Play services are available
				if ( GooglePlayServicesUtil.isGooglePlayServicesAvailable(playServicesContext) != 0   ) {
					// Without Play services the map layout is hidden and a toast explains why.
					mapLayout.setVisibility(View.GONE);
					Toast.makeText(getApplicationContext(), "Sorry, 3D Maps are not Supported your Device", Toast.LENGTH_SHORT).show();
				}
			
			
			// Both layouts are hidden on start whatever the Play services result, so the branch
			// above differs only by its toast.
			mapLayout.setVisibility(View.GONE);
			mainLayout.setVisibility(View.GONE);
			loadBannerAd();
			// The adapter lists countryNames in order, so spinner positions match that array's
			// indices.
			countrySpinner.setAdapter(new ArrayAdapterFactory()
					.createSpinnerAdapter(countryNames,
							getApplicationContext()));
			// Both listeners receive this activity so that they can read its views and fields.
			countrySpinner.setOnItemSelectedListener(new CountrySelectListener(
					this));
			submitButton.setOnClickListener(new NumberSearchClickListener(this));
			
	} catch (Exception e) {
			
		}
	}
	
	public boolean onCreateOptionsMenu(Menu menu) { 
        // Returning true is what makes the inflated share menu appear.
        getMenuInflater().inflate(R.menu.share, menu);
        return true;
    }
    
     
     @Override
     public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_like: {
            	// The shared text is a store link built from this app's package name.
            	String shareBody = "http://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName();
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
                sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sendIntent, "Application Share"));
            	
            	// The chooser has already started, whatever value shareEnabled holds.
            	return shareEnabled;
            } default:
                return super.onOptionsItemSelected(item);
        }
    }

    
	/**
	 * alertBuilder must already be set; if it is null, the exception is caught and no dialog
	 * appears.
	 */
	protected void showNeutralDialog() {
		try {

			alertBuilder.setNeutralButton("OK", new AlertDismissListener(
					this));

			alertBuilder.show();
		} catch (Exception e) {
		}
	}
	
	/**
	 * Leaves displayName holding the contact name for the typed number, or null when there is no
	 * match or any step fails.
	 */
	public void lookupContactName() {
		try {
			displayName = null;
			// Trimmed before lookup, so " 98765 " is searched as "98765"; Uri.encode escapes
			// characters such as '+' for the path.
			phoneNumber = numberInput.getText().toString().trim();
			Uri phoneLookUri = Uri.withAppendedPath(
					PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));

			// the number is already part of the lookup URI, so no selection clause
			Cursor cur = getApplicationContext().getContentResolver().query(
					phoneLookUri, new String[] { PhoneLookup.DISPLAY_NAME },
					null, null, null);
			// Only the first matching contact's name is used when several contacts share the
			// number.
			if (cur.moveToFirst()) {
				displayName = cur.getString(cur
						.getColumnIndex(PhoneLookup.DISPLAY_NAME));
			}
			cur.close();

		} catch (Exception e) {
			// Reset on failure so callers never see a name left over from an earlier lookup.
			displayName = null;
		}
	}

}
