/*
 * Tests the call-popup settings and the popup they control. The settings screen and the
 * PreferenceClass screen must write the default shared preferences under the keys pos, inChecked
 * and outChecked. The call receivers read those keys to decide whether a toast with the operator
 * logo and text appears, and where. set() writes the keys directly, and popup() triggers a call,
 * idles, and returns the text of any new toast.
 */
package yuth.photo.number.locator.amblem.inc;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import phone.PhoneProvider;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsPopupTest {
	Context app = RuntimeEnvironment.getApplication();
	/**
	 * The app's default preferences: the store the settings screens write and the receivers read.
	 */
	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

	@Before
	public void setUp() {
		PhoneProvider.clear();
		Robolectric.setupContentProvider(PhoneProvider.class, "com.android.contacts");
		Robolectric.setupContentProvider(PhoneProvider.class, "call_log");
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	void set(String pos, boolean in, boolean out) {
		// commit() writes at once, so the next broadcast already sees the values.
		prefs.edit().putString("pos", pos).putBoolean("inChecked", in).putBoolean("outChecked", out).commit();
	}

	// Text of the toast the call raised, or null when none was shown.
	static String popup(Runnable call) {
		// Counting shown toasts before the call tells a new toast apart from one left by an
		// earlier case.
		int before = ShadowToast.shownToastCount();
		call.run();
		idle();
		if (ShadowToast.shownToastCount() == before) return null;
		String text = ShadowToast.getTextOfLatestToast();
		// A plain toast has text; the popup is a custom view whose child 0 is the logo and child 1
		// the text.
		return text != null ? text
				: ((TextView) ((LinearLayout) ShadowToast.getLatestToast().getView()).getChildAt(1)).getText().toString();
	}

	static Intent outgoing(String number) {
		return new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, number);
	}

	static Intent ringing(String number) {
		return new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
				.putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
				.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
	}

	@Test
	public void switchesAndSpinnerSaveSettings() {
		Yuth_SettingActivity a = Robolectric.buildActivity(Yuth_SettingActivity.class).setup().get();
		a.findViewById(R.id.incoming).performClick();
		a.findViewById(R.id.outgoing).performClick();
		((Spinner) a.findViewById(R.id.infoPos)).setSelection(2);
		idle();
		// The default true makes the assert fail if the key was never written, so both clicks must
		// have stored false.
		assertFalse(prefs.getBoolean("inChecked", true));
		assertFalse(prefs.getBoolean("outChecked", true));
		// pos is kept as a string holding the spinner position.
		assertEquals("2", prefs.getString("pos", null));
	}

	@Test
	public void defaultSpinnerRowsTakeTheResourceColour() {
		ArrayAdapter adapter = new ArrayAdapterFactory().createDefaultSpinnerAdapter(new String[] { "India" }, app);
		int colour = app.getResources().getColor(R.color.backroundcolor);
		// getView and getDropDownView are called with no parent, and both rows must take the
		// resource colour.
		assertEquals(colour, ((TextView) adapter.getView(0, null, null)).getCurrentTextColor());
		assertEquals(colour, ((TextView) adapter.getDropDownView(0, null, null)).getCurrentTextColor());
	}

	@Test
	public void preferenceScreenUsesTheSameKeys() {
		PreferenceClass p = Robolectric.buildActivity(PreferenceClass.class).setup().get();
		assertNotNull(p.findPreference("inChecked"));
		assertNotNull(p.findPreference("outChecked"));
		// The list preference offers the same 0, 1 and 2 strings the settings spinner stores.
		assertEquals("[0, 1, 2]", Arrays.toString(((ListPreference) p.findPreference("pos")).getEntryValues()));
	}

	@Test
	public void outgoingCallShowsOperatorPopupAtSavedPosition() {
		// Each case is a pos value and the vertical gravity expected: 1 gives 16
		// (Gravity.CENTER_VERTICAL), 2 gives 80 (BOTTOM) and 0 gives 48 (TOP).
		String[][] cases = { { "1", "16" }, { "2", "80" }, { "0", "48" } };
		for (String[] c : cases) {
			set(c[0], false, true);
			// Last case only: a saved contact makes the first popup line show its name instead of
			// the number.
			if (c[0].equals("0")) {
				ContentValues v = new ContentValues();
				v.put("display_name", "Dev");
				v.put("number", "+919810012345");
				app.getContentResolver().insert(ContactsContract.Contacts.CONTENT_URI, v);
			}
			String text = popup(() -> app.sendBroadcast(outgoing("+919810012345")));
			assertEquals((c[0].equals("0") ? " Dev" : " +919810012345") + "\n Airtel\n Delhi", text);
			Toast t = ShadowToast.getLatestToast();
			// 7 is Gravity.FILL_HORIZONTAL, so pos 2 expects 80 | 7 = 87.
			assertEquals(Integer.parseInt(c[1]) | 7, t.getGravity());
			ImageView logo = (ImageView) ((LinearLayout) t.getView()).getChildAt(0);
			assertEquals(R.drawable.airtel, shadowOf(logo.getDrawable()).getCreatedFromResId());
		}
		set("0", true, false);
		assertNull(popup(() -> app.sendBroadcast(outgoing("+919810012345"))));
	}

	@Test
	public void incomingPopupFollowsItsOwnSwitch() {
		set("0", false, true);
		// Outgoing on alone does not cover a ringing call.
		assertNull(popup(() -> app.sendBroadcast(ringing("+919810012345"))));
		set("0", true, false);
		assertEquals(" +919810012345\n Airtel\n Delhi", popup(() -> app.sendBroadcast(ringing("+919810012345"))));
	}

	@Test
	public void numberRules() {
		set("0", true, true);
		// Each case is the dialled number and the expected toast text, or null for no toast. A
		// leading 0, +1 or +92 still finds the operator, an unknown Indian prefix gives the plain
		// not-found text, and a number with * or # gives no toast.
		String[][] cases = { { "09820012345", " 09820012345\n Vodafone\n Mumbai" },
				{ "+12125550100", " +12125550100\n USA\n New York" },
				{ "+923451234567", " +923451234567\n Telenor\n Pakistan" },
				{ "+911234567890", "Number not found" }, { "*12345", null }, { "12345#", null },
				// ten-digit local numbers that begin as a country code does
				{ "9136012345", " 9136012345\n MTS\n Mumbai" }, { "9213012345", " 9213012345\n Tata Indicom\n Delhi" } };
		// onReceive is called directly, so broadcast routing plays no part; c[0] labels a failing
		// case.
		for (String[] c : cases) {
			// a fresh receiver for each call, as the phone makes one per broadcast
			assertEquals(c[0], c[1], popup(() -> new OutgoingCallReceiver().onReceive(app, outgoing(c[0]))));
		}
	}
}
