/*
 * Lists the device's contacts that have a phone number, annotated with the operator and state
 * found for each number, and offers call, message and block actions on a row. onCreate inflates
 * the layout, opens the BlockDatabase and starts ContactsLoadTask. loadContacts fills the static
 * contacts list with one HashMap per contact, keyed by the constants below. The context menu reads
 * the row at the static selectedPosition from that same list. The database stays open from
 * onCreate until onDestroy, and ads are set up only after the layout exists.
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
import android.provider.ContactsContract;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("NewApi")
public class Yuth_All_ContactsActivity extends ActionBarActivity {
	private static final String DATE_KEY = "date";
	private static final String PHONE_NO_KEY = "phno";
	private static final String DURATION_KEY = "duration";
	private static final String NUMBER_KEY = "no";
	private static final String NAME_KEY = "name";
	private static final String ICON_KEY = "icon";
	private static final String OPERATOR_KEY = "operator";
	private static final String STATE_KEY = "state";
	Boolean valid = true;
	InputStream inputStream;
	Intent intent;
	LayoutInflater inflater;
	ProgressDialog progressDialog;
	TextView infoView;
	SharedPreferences preferences;
	OperatorLookup lookup;
	List lookupResults;
	SharedPreferences.Editor editor;
	String phoneNumber;
	String contactName;
	String lastNumber;
	String lastName;
	String cachedName;
	public Context appContext;
	BlockDatabase database;
	int count;
	String prefix;
	String label;
	int index = 0;
	boolean pending;
	Cursor contactsCursor, contactPhoneCursor;
	AssetManager assets;
	/**
	 * Static, so entries outlive the activity instance; loadContacts only appends to it.
	 */
	static ArrayList contacts = new ArrayList();
	ListView contactListView;
	String selectedNumber, selectedName;
	/**
	 * Row index read by onContextItemSelected; because it is static, its value survives between
	 * activity instances.
	 */
	static int selectedPosition = 0;
	Boolean shareResult = false;
	Boolean loaded = false;
	InterstitialAd interstitialAd;
	private android.support.v7.widget.ShareActionProvider shareActionProvider;
	private StartAppAd startAppAd = new StartAppAd(this);
	static int viewMode = 2;

	/**
	 * Must run after setContentView because the banner is found in the inflated layout. The
	 * interstitial is loaded here and reports to AdCallListener.
	 */
	private void setupAds()
	{
		AdView adView = (AdView)this.findViewById(R.id.google_ad_banner);
		adView.loadAd(new AdRequest.Builder().build());
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(this.getString(R.string.google_full_id));
		interstitialAd.setAdListener(new AdCallListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Walks every contact, takes the first phone number of each contact flagged as having one, and
	 * appends a map with the name, the digits-only number, the operator, the state and an icon
	 * resource.
	 */
	final void loadContacts() {
		try {
			// Same order as the icon table in OutgoingCallReceiver, indexed by
			// OperatorInfo.getIconIndex().
			Integer[] iconArray = { R.drawable.invalid, R.drawable.aircel,
					R.drawable.airtel, R.drawable.bsnlcdma, R.drawable.bsnlgsm,
					R.drawable.datacom, R.drawable.mtnldolphin,
					R.drawable.etisalatindia, R.drawable.idea,
					R.drawable.loopmobile, R.drawable.mtsindia,
					R.drawable.pingcdma, R.drawable.reliancemobilecdma,
					R.drawable.reliancemobilegsm,
					R.drawable.spicecommunications, R.drawable.stel,
					R.drawable.ttewntyfour, R.drawable.tatadocomo,
					R.drawable.tataindicom, R.drawable.uninor,
					R.drawable.virginmobilecdma, R.drawable.virginmobilegsm,
					R.drawable.vodafone, R.drawable.videoconmobile,
					R.drawable.reliancejio };

			contactsCursor = getApplicationContext().getContentResolver()
					.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
			while (contactsCursor.moveToNext()) {
				String contactId = contactsCursor.getString(contactsCursor
						.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
				String hasPhone = contactsCursor.getString(contactsCursor
						.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

				// HAS_PHONE_NUMBER is read as text, so "1" marks the contacts worth a phone query.
				if ((hasPhone.equalsIgnoreCase("1"))) {

					// The phone query is filtered by this contact's id, and only the first
					// returned row is used.
					contactPhoneCursor = getApplicationContext()
							.getContentResolver()
							.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
									null,
									ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId,
									null, null);
					contactPhoneCursor.moveToFirst();

					try {
						// On an empty phone cursor getString throws, and the number becomes "",
						// which is later reported as not found.
						phoneNumber = contactPhoneCursor
								.getString(contactPhoneCursor
										.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
						// Only digits survive, so "+91 98765-43210" becomes "919876543210"; that
						// string has 12 digits and starts with 91, which gives the prefix "9876".
						phoneNumber = phoneNumber.replaceAll("[^0-9]", "");
					} catch (Exception es) {
						phoneNumber = "";
					}
					contactPhoneCursor.close();

					try {
						contactName = contactsCursor
								.getString(contactsCursor
										.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
					} catch (Exception es) {
					}
					valid = true;

					HashMap temp = new HashMap();
					// Empty numbers, numbers of four digits or fewer and numbers whose slicing
					// throws are all marked invalid and get the not-found entry with the fallback
					// icon.
					if (phoneNumber.length() > 0) {
						if (phoneNumber.length() > 4) {
							try {
								if (phoneNumber.contains("+91")) {
									prefix = phoneNumber.substring(3, 7);
								} else if (phoneNumber.contains("+1")) {
									prefix = phoneNumber.substring(2, 5);
								} else if (phoneNumber.contains("+001")) {
									prefix = phoneNumber.substring(4, 7);
								} else if (phoneNumber.length() > 10 && phoneNumber.substring(0, 2).contains(
										"91")) {
									prefix = phoneNumber.substring(2, 6);
								} else if (phoneNumber.substring(0, 1).contains(
										"1")) {
									prefix = phoneNumber.substring(1, 4);
								} else if (phoneNumber.substring(0, 3).contains(
										"001")) {
									prefix = phoneNumber.substring(3, 6);
								} else if (phoneNumber.substring(0, 1).contains(
										"0")) {
									prefix = phoneNumber.substring(1, 5);
								} else if (phoneNumber.substring(0, 1).contains(
										"+")) {
									prefix = phoneNumber.substring(1, 5);
								} else {
									prefix = phoneNumber.substring(0, 4);
								}
							} catch (Exception es) {
								valid = false;
							}
						} else {
							valid = false;
						}
					} else {
						valid = false;
					}
					if (valid) {
						try {
							// appContext is set in onCreate, so loadContacts needs onCreate to
							// have run first.
							lookupResults = new OperatorLookup(appContext)
									.findByPrefix(prefix);
							if (lookupResults.size() > 0) {
								// Each result writes the same three keys, so when several
								// operators match, the values of the last one end up in the map.
								for (Object object : lookupResults) {
									OperatorInfo inf = (OperatorInfo) object;
									String logLine = "OperatorName: "
											+ inf.getOperatorName() + " ,State Name: "
											+ inf.getStateName() + " ,Icon Val: "
											+ inf.getIconIndex();
									temp.put(
											OPERATOR_KEY,
											inf.getOperatorName());
									temp.put(
											STATE_KEY,
											inf.getStateName());
									temp.put(
											ICON_KEY,
											iconArray[inf.getIconIndex()]);
									Log.d("Name: ", logLine);
								}
							} else {
								temp.put(OPERATOR_KEY,
										"Number not found.");
								temp.put(STATE_KEY, "");
								temp.put(ICON_KEY,
										iconArray[0]);
							}
						} catch (Exception iex) {
						}
					} else {
						temp.put(OPERATOR_KEY, "Number not found.");
						temp.put(STATE_KEY, "");
						temp.put(ICON_KEY, iconArray[0]);
					}

					// If the lookup threw, the map holds only the name and number but is still
					// appended.
					try {
						temp.put(NAME_KEY, contactName);
						temp.put(NUMBER_KEY, phoneNumber);
						contacts.add(temp);
					} catch (Exception ex) {
					}
				}

			}
			contactsCursor.close();

		} catch (Exception exe) {
			exe.toString();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			setContentView(R.layout.yuth_allcall_logs);
			// The ad SDK is initialised before startAppAd loads an ad.
			StartAppSDK.init(this, getString(R.string.ApplicationID), true);
			startAppAd.loadAd();
			// Everything from here on sits in one try, so an exception skips the remaining steps,
			// including attaching the list listeners.
			try {
				appContext = getApplicationContext();
				preferences = PreferenceManager.getDefaultSharedPreferences(this);
				editor = preferences.edit();
				
				
				infoView = (TextView) findViewById(R.id.info);
				contactListView = (ListView) findViewById(R.id.calllog_listview);

				database = new BlockDatabase(this);
				// Opened here and closed in onDestroy; the block action in the context menu writes
				// through it in between.
				database.open();
				registerForContextMenu(contactListView);

				try {
					getSupportActionBar().setDisplayHomeAsUpEnabled(true);
					getSupportActionBar().setBackgroundDrawable(
							new ColorDrawable(getResources().getColor(
									R.color.backroundcolor)));

				} catch (Exception eex) {
				}

				try {
					new ContactsLoadTask(this).execute(new String[0]);
				} catch (Exception ex) {
					ex.toString();
				}
				setupAds();
			contactListView.setOnItemLongClickListener(new ContactLongClickListener(this));
			contactListView.setOnItemClickListener(new ContactClickListener(this));
			} catch (Exception ey) {
			}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.share, menu);
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		database.close();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		switch (item.getItemId()) {
		// Sends a plain-text share of the app's store page, built from the package name, through a
		// chooser.
		case R.id.menu_like:
			final String appName = getApplicationContext().getPackageName();
			String shareBody = "http://play.google.com/store/apps/details?id="
					+ appName;
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
			sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
			startActivity(Intent.createChooser(sharingIntent,
					"Application Share"));
			result = shareResult;
			break;
		default:
			result = super.onOptionsItemSelected(item);
			break;
		}
		return result;
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Context Menu");
		// All three items share the clicked view's id, so onContextItemSelected tells them apart
		// by title.
		menu.add(0, v.getId(), 0, "Call");
		menu.add(0, v.getId(), 0, "Message");
		menu.add(0, v.getId(), 0, "Add to Block list");
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// The name and number come from the contacts entry at selectedPosition, not from the menu
		// info.
		selectedName = ((HashMap) contacts.get(selectedPosition))
				.get(NAME_KEY).toString();
		selectedNumber = ((HashMap) contacts.get(selectedPosition))
				.get(NUMBER_KEY).toString();
		if (item.getTitle() == "Call") {
			try {
				// ACTION_CALL starts the call directly, which needs the CALL_PHONE permission; any
				// failure is swallowed.
				Intent callIntent = new Intent(Intent.ACTION_CALL);
				callIntent.setData(Uri.parse("tel:" + selectedNumber));
				startActivity(callIntent);
			} catch (Exception exe) {
			}
		} else if (item.getTitle() == "Message") {
			try {
				// Opens the messaging app with the number filled in and an empty body.
				Intent sendIntent = new Intent(Intent.ACTION_VIEW);
				sendIntent.putExtra("sms_body", "");
				sendIntent.putExtra("address", selectedNumber);
				sendIntent.setType("vnd.android-dir/mms-sms");
				startActivity(sendIntent);
			} catch (Exception exc) {
			}
		}

		else if (item.getTitle() == "Add to Block list") {
			try {
				// A contact whose name is just its number is stored under "Unknown".
				if (selectedName.equals(selectedNumber)) {
					selectedName = "Unknown";
				}
				database.insertBlockedContact(selectedName, selectedNumber);
				Toast.makeText(getApplicationContext(),
						"Contact added to Blocklist.", Toast.LENGTH_SHORT)
						.show();

			} catch (Exception ea) {
			}
		} else {
			// Any title other than the three added above is reported as unhandled.
			return false;
		}
		return true;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The ad SDK's back handling runs after the activity has already processed the back press.
		startAppAd.onBackPressed();
	}
}
