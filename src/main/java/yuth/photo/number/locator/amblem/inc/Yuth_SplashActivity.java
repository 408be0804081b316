/*
 * Shows a splash screen and prepares the app's data before moving to the home screen. onCreate
 * removes the title bar, parses the Android release into the static androidVersion, sets the
 * layout and starts loading an interstitial ad handled by InterstitialListener. It copies the
 * "pos" setting plus one into "posi". It then reads the "isOlddata2" flag from "myPrefs": when
 * true it schedules DelayedStartTask after five seconds, otherwise it records the package name,
 * creates an OperatorLookup and runs LoadDataTask. importMobileData loads rows from a bundled
 * spreadsheet into OperatorLookup, and openHomeActivity starts the home screen and closes this
 * one.
 */
package yuth.photo.number.locator.amblem.inc;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.InputStream;
import java.util.Timer;

import jxl.Sheet;
import jxl.Workbook;

public class Yuth_SplashActivity extends Activity {

	/**
	 * Keeps 0.0, or any earlier value, when the release string fails to parse.
	 */
	public static double androidVersion;
	/**
	 * Set true when loading of the interstitial starts and cleared again in openHomeActivity.
	 */
	boolean adShown = false;

	ProgressDialog progress;
	public static String packageName;
	static int savedPosition;
	AssetManager assetManager;

	SharedPreferences prefs, defaultPrefs;
	boolean isOldData;
	InterstitialAd interstitialAd;

	static Boolean splashFlag;
	OperatorLookup dbHelper;
	private void loadInterstitialAd() {
		//interstitial google ad
    	interstitialAd = new InterstitialAd(this);
    	interstitialAd.setAdUnitId(getString(R.string.google_full_id));
    	
    	//set ad shown flag
    	adShown = true;
    	// The listener is given this activity so that it can act on the ad's load and close
    	// events.
    	interstitialAd.setAdListener(new InterstitialListener(this));
    	//load interstitial AD
    	interstitialAd.loadAd(new AdRequest.Builder().build());	
	}

	protected void openHomeActivity() {
		adShown = false;
		startActivity(new Intent(this, Yuth_HomeActivity.class));
		// Finishing removes the splash from the back stack, so Back on the home screen does not
		// return here.
		finish();
	}
	
	/**
	 * Reads the second sheet (index 1) of mobile.xls and skips header row 0. Column 0 is the city
	 * and column 1 its STD code. A non-numeric value or an I/O error stops the whole import at that
	 * row.
	 */
	public void importMobileData() {

		try {
		// If this fails, assetManager stays null and the open call below throws into the outer
		// catch.
		assetManager = getAssets();
		} catch (Exception e) {
		Log.e("Exception", e.getMessage());
		}

		try {
			InputStream stream = assetManager.open("mobile.xls");
			Workbook workbook = Workbook.getWorkbook(stream);

			Sheet sheet = workbook.getSheet(1);

			int startrow = 1;
			int startcol = 0;

			int rows = sheet.getRows();
			int columns = sheet.getColumns();
			System.out.println("Row Count=" + rows);
			System.out.println("Column Count=" + columns);
			int i;
			int j;
			// i only ever takes the value 0, so each row reads cell (0, j) as the city and cell
			// (1, j) as the code.
			for (i = startcol; i < 1; i++) {
				for (j = startrow; j < rows; j++) {
					String cityName = sheet.getCell(i, j).getContents();
					
					String codeText = sheet.getCell(i + 1, j).getContents();
					
					cityName = cityName.trim();
					codeText = codeText.trim();
					
					// Parsing drops leading zeros: a cell holding " 0141 " is trimmed to "0141"
					// and stored as 141.
					int code = Integer.parseInt(codeText);
					
					// A new OperatorLookup is created for every row inserted.
					new OperatorLookup(this).insertOperator(new OperatorInfo(cityName, code));
					Log.d("Inserted: ", cityName	+ "  " +code);

				}
			}
			workbook.close();
			stream.close();
		} catch (Exception ioe) {
		
		}
		}	
	/**
	 * Returns true as soon as any network reports CONNECTED, and false when there is no service,
	 * no network list or no connected network.
	 */
	public boolean isOnline() {
		 ConnectivityManager cm =
		 (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm != null) {
			NetworkInfo informations[] = cm.getAllNetworkInfo();
		    if (informations != null) {
		        for (NetworkInfo info : informations) {
		            if (info.getState() == NetworkInfo.State.CONNECTED) {
		                return true;
		            }
		        }
		    }
		}
		 return false;
		}

	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because window features can't be requested once content
		// has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		try {
			// Keeps up to the first three characters after removing "v" or "V": "4.4.2" gives 4.4
			// and "9" gives 9.0.
			String release = Build.VERSION.RELEASE.replace("v", "").replace("V", "");
			// A non-numeric release leaves androidVersion at its previous value, which is 0.0 on
			// the first run.
			androidVersion = Double.parseDouble(release.substring(0, Math.min(3, release.length())));
		} catch(Exception e)
		{
			
		}
		setContentView(R.layout.yuth_splash);
		// The ad starts loading only after the layout has been shown.
		loadInterstitialAd();
	
		try {
			
			defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);		
			// Reads "pos", which is stored as a string, and writes "posi" as pos + 1. A non-numeric
			// value throws and nothing is written.
			savedPosition = Integer.parseInt(defaultPrefs.getString("pos", "0"));
			SharedPreferences.Editor prefsEditor = defaultPrefs.edit();
			prefsEditor.putInt("posi", savedPosition + 1);
			// commit writes synchronously, so "posi" is stored before the code goes on.
			prefsEditor.commit();
			
		} catch (Exception e) {
		}
		try {

			// "myPrefs" is a separate preferences file from the default one read above.
			prefs = getBaseContext().getSharedPreferences("myPrefs",
					MODE_PRIVATE);
			// Defaults to false, so a launch with no stored flag takes the data-loading branch.
			isOldData = prefs.getBoolean("isOlddata2", false);
			PackageInfo pinfo = null;
			try {
				pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
				// On failure pinfo stays null, and the else branch then throws at
				// pinfo.packageName before LoadDataTask is started.
				e.printStackTrace();
			}
			if (isOldData == true) {
				// Waits 5000 ms, then runs DelayedStartTask on the Timer's own background thread.
				new Timer().schedule(new DelayedStartTask(this), 5000L);

			} else {
				try {
					packageName = pinfo.packageName;
					this.dbHelper = new OperatorLookup(this);
					// Started with an empty argument array, after dbHelper has been created.
					new LoadDataTask(this).execute(new String[0]);
				} catch (Exception e) {
					e.toString();
				}
			}
		} catch (Exception e) {
			e.toString();
		}
	}

	
}
