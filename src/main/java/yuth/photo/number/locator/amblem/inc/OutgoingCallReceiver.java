/*
 * Shows a caller-information popup when an outgoing call is placed. onReceive reads the display
 * preferences, skips dial strings with special characters, looks up a saved contact name and then
 * calls showCallInfo. showCallInfo derives a dialling prefix, asks OperatorLookup for matching
 * operators and builds a custom toast with an icon and text for each match. Numbers flagged as
 * Pakistani skip the lookup and are mapped to an operator from the first two prefix digits. The
 * fields prefix, isPakistan, contactName, position and screenWidth carry state from onReceive into
 * showCallInfo, so onReceive must set them before that call.
 */
package yuth.photo.number.locator.amblem.inc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

public class OutgoingCallReceiver extends BroadcastReceiver {
	public Context context;
	String prefix;
	OperatorLookup lookup;
	List operators;
	public boolean active;
	public boolean incomingEnabled;
	Toast toast;
	Boolean handled = false;
	/**
	 * Icon resources for the Pakistani branch, picked by fixed index in showCallInfo; index 0 is
	 * the fallback used for the "35" prefix.
	 */
	Integer[] pakistanIcons = { R.drawable.invalid, R.drawable.moblink,
			R.drawable.telenor, R.drawable.ufone, R.drawable.warid,
			R.drawable.zong };
	/**
	 * showCallInfo only ever sets this to true and never resets it, so once set on an instance it
	 * stays set.
	 */
	Boolean isPakistan = false;
	/**
	 * Icon resources indexed by OperatorInfo.getIconIndex(); an index outside this array throws,
	 * and the surrounding catch then drops the popup for that number.
	 */
	Integer[] indiaIcons = { R.drawable.invalid, R.drawable.aircel,
			R.drawable.airtel, R.drawable.bsnlcdma, R.drawable.bsnlgsm,
			R.drawable.datacom, R.drawable.mtnldolphin,
			R.drawable.etisalatindia, R.drawable.idea, R.drawable.loopmobile,
			R.drawable.mtsindia, R.drawable.pingcdma,
			R.drawable.reliancemobilecdma, R.drawable.reliancemobilegsm,
			R.drawable.spicecommunications, R.drawable.stel,
			R.drawable.ttewntyfour, R.drawable.tatadocomo,
			R.drawable.tataindicom, R.drawable.uninor,
			R.drawable.virginmobilecdma, R.drawable.virginmobilegsm,
			R.drawable.vodafone, R.drawable.videoconmobile,
			R.drawable.reliancejio };
	SharedPreferences prefs;
	int counter;
	int screenWidth;
	public boolean outgoingEnabled;
	String contactName;
	int position = 0;
	/**
	 * The switch that gates the popup; IncomingCallReceiver reads "inChecked" instead.
	 */
	String enabledKey = "outChecked";

	/**
	 * Passes this receiver, whose toast field has just been filled in, on to ToastShower.
	 */
	private void showPopup() {
		new ToastShower(this);
	}

	public void showCallInfo(String number) {
		if (number.length() > 0) {
			// Numbers of four characters or fewer keep whatever prefix was set before, which is
			// null on a fresh receiver.
			if (number.length() > 4) {
				try {
					// The branches are tried in order, and contains() matches anywhere in the
					// string. For example, "+919876543210" hits this first branch and gives
					// "9876", "+12125550123" gives "212", and "+923001234567" gives "300" and
					// marks the number Pakistani.
					if (number.contains("+91")) {
						prefix = number.substring(3, 7);
					} else if (number.contains("+1")) {
						prefix = number.substring(2, 5);
					} else if (number.contains("+001")) {
						prefix = number.substring(4, 7);
					} else if (number.contains("+92")) {
						prefix = number.substring(3, 6);
						isPakistan = true;
					} else if (number.length() > 10 && number.substring(0, 2).contains("91")) {
						prefix = number.substring(2, 6);
					} else if (number.length() > 10 && number.substring(0, 2).contains("92")) {
						isPakistan = true;
						prefix = number.substring(2, 5);
					} else if (number.substring(0, 1).contains("1")) {
						prefix = number.substring(1, 4);
					} else if (number.substring(0, 3).contains("001")) {
						prefix = number.substring(3, 6);
					} else if (number.substring(0, 1).contains("0")) {
						prefix = number.substring(1, 5);
					} else if (number.substring(0, 1).contains("+")) {
						prefix = number.substring(1, 5);
					} else {
						// A plain "9876543210" matches none of the branches above and keeps its
						// first four digits, "9876".
						prefix = number.substring(0, 4);
					}

				} catch (Exception ep) {
				}
			}
		}
		// A failure while building the lookup or querying it is treated as no match, sending
		// control to the Pakistani or not-found branch below.
		try {
			lookup = new OperatorLookup(context);
			if (isPakistan) {
				operators = null;
			} else {
				operators = lookup.findByPrefix(prefix);
			}
		} catch (Exception es) {
			operators = null;
		}
		try {
			// A full toast is built and shown for each operator returned, so several matches
			// produce several popups, each overwriting the toast field before showPopup.
			if (operators != null && operators.size() > 0) {
				for (Object object : operators) {
					OperatorInfo inf = (OperatorInfo) object;

					Log.d("Name: ", "OperatorName: " + inf.getOperatorName()
							+ " ,State Name: " + inf.getStateName() + " ,Icon Val: "
							+ inf.getIconIndex());
					toast = new Toast(context);
					if (position == 1) {
						// A "pos" of 1 places the toast in the middle, 2 at the bottom, and
						// anything else at the top.
						toast.setGravity(Gravity.CENTER_VERTICAL | Gravity.FILL_HORIZONTAL, 0, 0);
					} else if (position == 2) {
						toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
					} else {
						toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
					}
					LinearLayout linearLayout = new LinearLayout(context);
					linearLayout.setLayoutParams(new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.WRAP_CONTENT));
					linearLayout.setOrientation(LinearLayout.HORIZONTAL);
					linearLayout.setBackgroundColor(Color.BLACK);
					linearLayout.setPadding(2, 4, 2, 4);
					TextView tv = new TextView(context);
					// When onReceive found a saved contact name, that name replaces the raw number
					// on the first text line.
					if (contactName == null) {
						tv.setText(" " + number + "\n " + inf.getOperatorName()
								+ "\n " + inf.getStateName());
					} else {
						tv.setText(" " + contactName + "\n " + inf.getOperatorName()
								+ "\n " + inf.getStateName());
					}
					ImageView imageView = new ImageView(context);
					// Text size grows with the screen width in pixels: 320 gives 15, 480 gives 16,
					// and 1080 gives 17 together with wider padding.
					if (screenWidth < 360) {
						tv.setTextSize(15);
					} else if (screenWidth < 500) {
						tv.setTextSize(16);
					} else {
						imageView.setPadding(2, 4, 2, 4);
						linearLayout.setPadding(4, 8, 4, 8);
						tv.setTextSize(17);
					}
					tv.setTypeface(Typeface.DEFAULT_BOLD);
					tv.setTextColor(Color.WHITE);
					imageView.setImageResource(indiaIcons[inf.getIconIndex()]);
					linearLayout.addView(imageView);
					linearLayout.addView(tv);
					toast.setView(linearLayout);
					toast.setDuration(Toast.LENGTH_LONG);
					showPopup();
				}
			} else {
				// Reached both when the lookup found nothing and when the number was flagged
				// Pakistani, since that flag forces operators to null.
				if (isPakistan) {

					// The first two digits of the three-digit Pakistani prefix select the
					// operator, so "300" becomes "30". Only 30 to 35 get a popup; any other value
					// gets the short not-found toast.
					prefix = prefix.substring(0, 2);
					if (prefix.equals("31") || prefix.equals("32")
							|| prefix.equals("33") || prefix.equals("34")
							|| prefix.equals("35") || prefix.equals("30")) {
						toast = new Toast(context);
						if (position == 1) {
							toast.setGravity(Gravity.CENTER_VERTICAL | Gravity.FILL_HORIZONTAL, 0, 0);
						} else if (position == 2) {
							toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
						} else {
							toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
						}
						LinearLayout linearLayout = new LinearLayout(
								context);
						linearLayout.setLayoutParams(new ViewGroup.LayoutParams(
								ViewGroup.LayoutParams.MATCH_PARENT,
								ViewGroup.LayoutParams.WRAP_CONTENT));
						linearLayout
								.setOrientation(LinearLayout.HORIZONTAL);
						linearLayout.setBackgroundColor(Color.BLACK);
						linearLayout.setPadding(2, 4, 2, 4);
						TextView tv = new TextView(context);
						String opName = "";
						ImageView imageView = new ImageView(context);
						if (prefix.equals("30")) {
							opName = "Mobilink";
							imageView.setImageResource(pakistanIcons[1]);
						} else if (prefix.equals("31")) {
							opName = "ZONG";
							imageView.setImageResource(pakistanIcons[5]);
						} else if (prefix.equals("32")) {
							opName = "Warid";
							imageView.setImageResource(pakistanIcons[4]);
						} else if (prefix.equals("33")) {
							opName = "Ufone";
							imageView.setImageResource(pakistanIcons[3]);
						} else if (prefix.equals("34")) {
							opName = "Telenor";
							imageView.setImageResource(pakistanIcons[2]);
						} else if (prefix.equals("35")) {
							opName = "SCOM";
							imageView.setImageResource(pakistanIcons[0]);
						}

						if (contactName == null) {
							tv.setText(" " + number + "\n " + opName
									+ "\n Pakistan");
						} else {
							tv.setText(" " + contactName + "\n " + opName
									+ "\n Pakistan");
						}

						linearLayout.addView(imageView);
						if (screenWidth < 360) {
							tv.setTextSize(15);
						} else if (screenWidth < 500) {
							tv.setTextSize(16);
						} else {
							imageView.setPadding(2, 4, 2, 4);
							linearLayout.setPadding(4, 8, 4, 8);
							tv.setTextSize(17);
						}
						tv.setTypeface(Typeface.DEFAULT_BOLD);
						tv.setTextColor(Color.WHITE);
						linearLayout.addView(tv);
						toast.setView(linearLayout);
						toast.setDuration(Toast.LENGTH_LONG);
						showPopup();
					} else {
						Toast.makeText(context, "Number not found", Toast.LENGTH_SHORT)
								.show();
					}
				} else {
					Toast.makeText(context, "Number not found", Toast.LENGTH_SHORT).show();
				}
			}
		} catch (Exception innerEx) {
		}
	}

	@Override
	public void onReceive(Context incomingcontext, Intent i) {
		try {
			context = incomingcontext;
			prefs = PreferenceManager.getDefaultSharedPreferences(context);

			Bundle bundle = i.getExtras();
			if (bundle != null) {
				try {
					// "pos" is stored as a string. If it fails to parse, the two enabled flags
					// below are not read and keep their current values, which on a new receiver
					// leaves the popup off.
					position = Integer.parseInt(prefs.getString("pos", "0"));
					incomingEnabled = prefs
							.getBoolean("inChecked", true);
					outgoingEnabled = prefs.getBoolean(enabledKey,
							true);
				} catch (Exception e) {
				}
				if (outgoingEnabled) {
					DisplayMetrics metrics = context.getResources()
							.getDisplayMetrics();
					screenWidth = metrics.widthPixels;
					// trim() removes surrounding spaces, so only spaces inside the number trigger
					// the skip below.
					String phNu = i
							.getStringExtra(Intent.EXTRA_PHONE_NUMBER)
							.trim();
					// Numbers containing '*', '#' or an inner space get neither a contact lookup
					// nor a popup.
					if (phNu.contains("*") || phNu.contains("#")
							|| phNu.contains(" ")) {

					} else {
						try {
							Uri uri = Uri.withAppendedPath(
									ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
									Uri.encode(phNu));
							// the number is already part of the lookup URI
							Cursor cursor = context.getContentResolver().query(
									uri,
									new String[] { ContactsContract.PhoneLookup.DISPLAY_NAME },
									null, null, null);
							// When no contact matches, contactName keeps its previous value, which
							// is null on a new receiver, and the popup then shows the number
							// instead.
							if (cursor.moveToFirst()) {
								contactName = cursor
										.getString(cursor
												.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
							}
							cursor.close();
						} catch (Exception e) {
							contactName = null;
						}
						// showCallInfo receives the trimmed number, so its prefix rules see the
						// same string that was used for the contact lookup.
						showCallInfo(phNu);
					}
				}
			}
		} catch (Exception ex) {
		}
	}
}
