/*
 * Shows the device call log as a list where each row holds the caller name or number, date,
 * duration, a call-type icon, and the operator and state found from a prefix of the number.
 * loadCallLog reads each call-log row and derives the prefix. It then queries OperatorLookup and
 * appends one HashMap per call, keyed by the *_KEY constants, to the static callLogList. A long
 * press opens a context menu that acts on the row at selectedPosition: place a call, open a
 * message, or store the contact in the BlockDatabase opened in onCreate and closed in onDestroy.
 */
package yuth.photo.number.locator.amblem.inc;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.CallLog;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.InputStream;
import java.sql.Date;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

@SuppressLint("NewApi")
public class Yuth_Recent_CallActivity extends ActionBarActivity  {
    /**
     * operatorCode and number are fields overwritten for each cursor row in loadCallLog, while
     * callName and callDuration are shadowed by locals there.
     */
    String operatorCode, number, callName, callDuration;
    /**
     * Index of the row the context menu acts on; onContextItemSelected reads callLogList at this
     * index.
     */
    static int selectedPosition;
    int callCount;
    String contactName;
    String contactNumber;
    /**
     * Becomes true once any cursor row has been processed, whether or not it was added;
     * onOptionsItemSelected returns it for the share item.
     */
    Boolean callLogLoaded = false;
    List operators;
    Boolean hasError = false;
    Boolean validNumber = true;
    int retryCount = 0;
    InputStream inputStream;
    AssetManager assetManager;
    BlockDatabase blockList;
    public Context appContext;
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    String lastState=null,lastOperator=null;
    /**
     * Static, so it is shared across instances of this activity; loadCallLog only appends to it.
     */
    static ArrayList callLogList = new ArrayList();
    private android.support.v7.widget.ShareActionProvider shareActionProvider;
    LayoutInflater inflater;
    Intent intent;
    TextView infoText;
    InterstitialAd interstitialAd;
    ProgressDialog progressDialog;
    /**
     * Keys of each row map: NO_KEY holds the raw number, PHNO_KEY the display name, CALL_TYPE_KEY
     * and ICON_KEY drawable ids.
     */
    private static final String NO_KEY="no";
    private static final String PHNO_KEY="phno";
    private static final String CALL_TYPE_KEY="calltype";
    private static final String DATE_KEY="date";
    private static final String STATE_KEY="state";
    private static final String DURATION_KEY="duration";
    private static final String OPERATOR_KEY="operator";
    private static final String PATH_KEY="path";
    private static final String ICON_KEY="icon";
    static int sortMode = 2;

	OperatorLookup operatorLookup;
	ListView callLogListView;
	
    private StartAppAd startAppAd = new StartAppAd(this);
	
/**
 * Turns milliseconds into h:m:s text, wrapping hours at 24 and not zero-padding fields; e.g.
 * 3725000 ms gives seconds 5, minutes 2, hours 1, so "1:2:5", and 65000 ms gives "00:1:5".
 */
private String formatDuration(long durationInMilleSeconds) {
    int seconds = (int) (durationInMilleSeconds / 1000);
    seconds = seconds % 60;
    int minutes = (int) ((durationInMilleSeconds / (1000 * 60)) % 60);
    int hours = (int) ((durationInMilleSeconds / (1000 * 60 * 60)) % 24);
 
    String formatedTime = "";

    if (hours >= 1)
        formatedTime = hours + ":" + minutes + ":" + seconds;
    else if (minutes >= 1)
        formatedTime = "00:" + minutes + ":" + seconds;
    else if (seconds < 1)
        formatedTime = "00:00:00";
    else
        formatedTime = "00:00:" + seconds;
 
    return formatedTime;
}
	
	/**
	 * Must run after setContentView because the banner is looked up in the layout; the
	 * interstitial is only loaded here, and its listener receives this activity.
	 */
	private void loadAds()
	{
		((AdView) findViewById(R.id.google_ad_banner)).loadAd(new AdRequest.Builder().build());
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.google_full_id));
		interstitialAd.setAdListener(new InterstitialAdListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}
	
	  void loadCallLog()
	{
	 // Any failure before or around the loop, such as a null cursor, is swallowed by the outer
	 // catch and the list keeps whatever it already held.
	 try
	 {
			// Indexed as incoming, missed, outgoing, matching the switch below.
			Integer[] imageArray = new Integer[] {R.drawable.in,R.drawable.miscall,R.drawable.out};
			// Indexed by OperatorInfo.getIconIndex(); slot 0 is the icon for a number with no
			// match.
			Integer[] queryImages = new Integer[] { R.drawable.invalid, R.drawable.aircel,
					R.drawable.airtel, R.drawable.bsnlcdma, R.drawable.bsnlgsm,
					R.drawable.datacom, R.drawable.mtnldolphin,R.drawable.etisalatindia, R.drawable.idea,
					R.drawable.loopmobile, R.drawable.mtsindia,R.drawable.pingcdma, R.drawable.reliancemobilecdma,
					R.drawable.reliancemobilegsm, R.drawable.spicecommunications, R.drawable.stel,
					R.drawable.ttewntyfour, R.drawable.tatadocomo, R.drawable.tataindicom,
					R.drawable.uninor, R.drawable.virginmobilecdma, R.drawable.virginmobilegsm,
					R.drawable.vodafone, R.drawable.videoconmobile,R.drawable.reliancejio};
			
		// All columns are requested; the name, number and type indexes are read once before the
		// loop.
		Cursor cursor = Yuth_Recent_CallActivity.this.getApplicationContext().getContentResolver()
	    		.query(CallLog.Calls.CONTENT_URI, null, null, null,CallLog.Calls.DEFAULT_SORT_ORDER);
	    	
	       int nameIndex = cursor.getColumnIndex(CallLog.Calls.CACHED_NAME);
           int numberIndex = cursor.getColumnIndex(CallLog.Calls.NUMBER);
           int typeIndex = cursor.getColumnIndex(CallLog.Calls.TYPE);
           while (cursor.moveToNext()) 
            {
        	   try
       		   {
        		   // Per-row flags are reset so a failure on one row does not carry over to the
        		   // next.
        		   validNumber = true;
        		   hasError = false;
			       retryCount = 0;
			        String callName = cursor.getString(nameIndex);
					number = cursor.getString(numberIndex);
					String callTypeCode = cursor.getString(typeIndex);			
					// DATE is epoch milliseconds and DURATION is seconds, hence the multiplication
					// by 1000 before formatDuration.
					String callDate = DateFormat.getDateTimeInstance().format(new Date(cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DATE))));
					String callDuration = formatDuration(cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DURATION)) * 1000);
					HashMap<String, Object> logTable= new HashMap<String, Object>();
					// Numbers of four characters or fewer get no prefix and show as not found.
					if(!(number.length() > 0) | !(number.length() > 4)) 
					   validNumber = false;
					else
					{
						try 
						{
							// Takes a three- or four-digit prefix after a country code or leading
							// 0 or +. For example, "+919876543210" gives "9876" and "+12125550100"
							// gives "212". "09876543210" skips the 91 branch because it starts
							// "09" and takes "9876" after the 0. A plain "9876543210" falls to the
							// last branch, "9876".
							if(number.contains("+91"))
								operatorCode = number.substring(3, 7);
							else if(number.contains("+1"))
								operatorCode = number.substring(2, 5);
							else if(number.contains("+001"))
								operatorCode = number.substring(4, 7);
							else
							if(number.length() > 10 && number.substring(0, 2).contains("91"))
								operatorCode = number.substring(2, 6);
							else
							if(number.substring(0, 1).contains("1"))
								operatorCode = number.substring(1, 4);
							else
							if(number.substring(0, 3).contains("001"))
                                operatorCode = number.substring(3, 6);
							else
							if(number.substring(0, 1).contains("0"))
								operatorCode = number.substring(1, 5);
							else
							if(number.substring(0, 1).contains("+"))
							 operatorCode = number.substring(1, 5);
							else
								operatorCode = number.substring(0, 4);
						}
						catch(Exception e) 
						{
						   // A number too short for the chosen substring ends up here and is shown
						   // like a too-short number.
						   validNumber = false; 
						}
				    } // else of check for phone no limit
							
					if(!validNumber)
					{
						logTable.put(OPERATOR_KEY,  "Number not found."); 
						logTable.put(STATE_KEY, ""); 
						logTable.put(ICON_KEY, queryImages[0]);
					}
					else
					{
					try {
						 // A new lookup is made per row; when several operators match, each pass
						 // overwrites the same keys, so the row shows the last match.
						 operators = new OperatorLookup(appContext).findByPrefix(operatorCode);
							 if(operators.size() > 0)
							 {
								Iterator<?> iter = operators.iterator();
								while(iter.hasNext())
				                { 
								  OperatorInfo operatorInfo = (OperatorInfo)iter.next();
                                  String logLine = "OperatorName: "+operatorInfo.getOperatorName()  +" ,State Name: "+ operatorInfo.getStateName() + " ,Icon Val: "+ operatorInfo.getIconIndex();
                                  logTable.put(OPERATOR_KEY, operatorInfo.getOperatorName());
                                  logTable.put(STATE_KEY,operatorInfo.getStateName());
                                  // An icon index outside queryImages throws, and the empty catch
                                  // leaves the row with that operator and state but no icon.
                                  logTable.put(ICON_KEY, queryImages[operatorInfo.getIconIndex()]);
                                  Log.d("Name: ", logLine);
				                }//end of while
							  }
							  else
							  {
								  logTable.put(OPERATOR_KEY, "Number not found.");
								  logTable.put(STATE_KEY, "");
								  logTable.put(ICON_KEY, queryImages[0]);
								  }
							  
							} //end of try
							catch(Exception e){}
					}//end of else
					
					// The display name falls back to the number when the log has no cached name,
					// while NO_KEY always keeps the raw number for calling, messaging and
					// blocking.
					try {
					// Adding each child node to HashMap key => value
					if(callName != null)
				    logTable.put(PHNO_KEY,callName);
				    else
				    logTable.put(PHNO_KEY,number);
					logTable.put(NO_KEY, number);
					logTable.put(DATE_KEY, callDate);
					logTable.put(DURATION_KEY,callDuration);
			
					// Adding call type drawable image based on the call type
					switch (Integer.parseInt(callTypeCode)) {
					case 1: // Incoming call
						logTable.put(CALL_TYPE_KEY, imageArray[0]);
						break;
					case 2: // Outgoing call
						logTable.put(CALL_TYPE_KEY, imageArray[2]);
						break;
					case 3: // Missed call
						logTable.put(CALL_TYPE_KEY, imageArray[1]);
						break;
					}
					
					// Types other than 1, 2 and 3 leave CALL_TYPE_KEY unset but the row is still
					// added; a type that does not parse throws and the row is dropped.
					callLogList.add(logTable);
					callLogLoaded = true;
					// Skips the fallback assignment below, which runs only when this row threw.
					continue;
					
					}//end of try
					catch(Exception e) 
					{ }
          			} //end of try
	        	   
					catch(Exception e) 
					{}
			// reached only when reading this entry failed
			callLogLoaded = true;
       	 }// end of while loop
            cursor.close();
	        }//end of try
        catch(Exception e){}
	}//end of calllog method

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with blockList.open() in onCreate.
		blockList.close();
	}

	@Override 
	public void onBackPressed() {
	  super.onBackPressed();
	  // The exit ad is notified after the default back handling.
	  startAppAd.onBackPressed();  
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item) 
	{
		// PHNO_KEY holds the number itself when the call had no cached name.
		contactName = ((HashMap) callLogList.get(selectedPosition)).get(PHNO_KEY).toString();
		contactNumber = ((HashMap) callLogList.get(selectedPosition)).get(NO_KEY).toString();
		if (item.getTitle() == "Call")
		{
			try
			{
			Intent intent=new Intent(Intent.ACTION_CALL);
			// Dials directly; if starting the call fails, the empty catch drops the error and the
			// item still returns true.
			intent.setData(Uri.parse("tel:"+contactNumber));
			startActivity(intent);
			}
			catch(Exception e){}
		}
		else if (item.getTitle() == "Message") 
		{
			try
			{
			Intent smsIntent = new Intent(android.content.Intent.ACTION_VIEW);
			smsIntent.putExtra("sms_body", "") ;
			smsIntent.putExtra("address", contactNumber); 
			// Opens a messaging screen with the number as address and an empty body.
			smsIntent.setType("vnd.android-dir/mms-sms");
			startActivity(smsIntent);
			}
			catch(Exception e){}
		}
		else if (item.getTitle() == "Add to Block list") 
		{
			try
			{
		    	// A row with no cached name has name equal to number, so it is stored as Unknown.
		    	if(contactName.equals(contactNumber))
		    		contactName = "Unknown";
		    	blockList.insertBlockedContact(contactName ,contactNumber);
		    	Toast.makeText(getApplicationContext(), "Contact added to Blocklist.", Toast.LENGTH_SHORT).show();
			}
			catch(Exception e){}

		}
		else 
		{
			// Unrecognised items return false so other handlers may process them.
			return false;
		}
		return true;
	}
	
		@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		 super.onCreate(savedInstanceState);
	     // The layout must be set first because the views, the list and the banner in loadAds all
	     // come from it.
	     setContentView(R.layout.yuth_allcall_logs);
		 StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		 startAppAd.loadAd();
		 appContext = getApplicationContext();
		 preferences = PreferenceManager.getDefaultSharedPreferences(this);
		 preferencesEditor = preferences.edit();
		 infoText = (TextView) findViewById(R.id.info);
		 callLogListView = (ListView) findViewById(R.id.calllog_listview);
		 // The block database stays open from here until onDestroy, and the context menu inserts
		 // into it.
		 blockList = new BlockDatabase(this);
	     blockList.open();
	    try
		{
        // Action bar styling is optional; a failure leaves the default bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(R.color.backroundcolor)));
		}
        catch(Exception ex){}
		
		loadAds();
		
		try{	
			
			registerForContextMenu(callLogListView );
			
			try
			{
			// Started after the context menu is registered; an exception while starting it is
			// ignored.
			new LoadCallLogTask(this).execute();
			}
			catch(Exception ex){}
			
			// Both listeners receive this activity.
			callLogListView.setOnItemLongClickListener(new ItemLongClickListener(this));
		    callLogListView.setOnItemClickListener(new ItemClickListener(this));
		    
		}
		catch(Exception e){}
	}
		
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		try
		{
		getMenuInflater().inflate(R.menu.share, menu);
		}
		catch(Exception ex){}
		// Returns true even if inflation failed, so the menu is still offered.
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean isSuccess;
			switch(item.getItemId())
			{
	
			case R.id.menu_like:	
				// The shared text is a store link built from this app's package name.
				String shareBody = "http://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName();
			    Intent i = new Intent(Intent.ACTION_SEND);
			    i.setType("text/plain");
			    i.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
		        i.putExtra(Intent.EXTRA_TEXT, shareBody);
				startActivity(Intent.createChooser(i, "Application Share"));
				// The result tells whether the call log has produced any row yet, not whether
				// sharing started.
				isSuccess = callLogLoaded;
			    break;

		    default:
			    isSuccess = super.onOptionsItemSelected(item);
			
		    break;
		    }
		return isSuccess;
	}
		
	@Override
	public void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
		 super.onCreateContextMenu(contextMenu, view, contextMenuInfo);
		 contextMenu.setHeaderTitle("Context Menu");
		 // All three items share group 0 and the list view's id, so onContextItemSelected tells
		 // them apart by title.
		 contextMenu.add(0, view.getId(), 0, "Call");
		 contextMenu.add(0, view.getId(), 0, "Message");
		 contextMenu.add(0, view.getId(), 0, "Add to Block list");
	}

}
