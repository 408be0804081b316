/*
 * Robolectric tests for the number-search screen, driven through its public fields. setUp builds
 * the screen and only then inserts one contact, so the name must be looked up when a search runs.
 * search() sets the country spinner and idles so the selection takes effect before the number is
 * typed. It then clicks submit and idles again for the result.
 */
package yuth.photo.number.locator.amblem.inc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchNumberTest {
	Yuth_Search_CallActivity a;

	@Before
	public void setUp() {
		phone.PhoneProvider.clear();
		Robolectric.setupContentProvider(phone.PhoneProvider.class, "com.android.contacts");
		Robolectric.setupContentProvider(phone.PhoneProvider.class, "call_log");
		ContentValues c = new ContentValues();
		c.put("display_name", "Asha");
		c.put("number", "+919810012345");
		a = Robolectric.buildActivity(Yuth_Search_CallActivity.class).setup().get();
		a.getContentResolver().insert(ContactsContract.Contacts.CONTENT_URI, c);
	}

	void search(int country, String number) {
		a.countrySpinner.setSelection(country);
		idle();
		a.numberInput.setText(number);
		a.submitButton.performClick();
		idle();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void showsOperatorStateNameAndLogoOfAContact() {
		// Country 0 is INDIA. The typed number has spaces where the stored contact has none, yet
		// the contact's name is shown.
		search(0, "+91 98100 12345");
		assertEquals("Airtel", a.operatorView.getText().toString());
		assertEquals("Delhi", a.stateView.getText().toString());
		assertEquals("INDIA", a.countryView.getText().toString());
		assertEquals("Asha", a.nameView.getText().toString());
		assertEquals(R.drawable.airtel, shadowOf(a.operatorImage.getDrawable()).getCreatedFromResId());
		assertEquals(View.VISIBLE, a.mainLayout.getVisibility());

		shadowOf(a).clickMenuItem(R.id.menu_like);
		// The like item starts a chooser; the share intent sits in its EXTRA_INTENT.
		Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("http://play.google.com/store/apps/details?id=yuth.photo.number.locator.amblem.inc",
				send.getStringExtra(Intent.EXTRA_TEXT));

		assertTrue(shadowOf(a).clickMenuItem(android.R.id.home));
		assertEquals(Yuth_HomeActivity.class.getName(), a.getSupportParentActivityIntent().getComponent().getClassName());
	}

	@Test
	public void eachCountryCutsItsPrefix() {
		// Each case is a spinner position, the typed number, the operator, the state text and the
		// logo. No contact matches these, so the name field echoes the typed number; Pakistan
		// gives the same result with a leading 0 or with +92.
		Object[][] cases = { { 1, "+1 212 555 0100", "USA", "New York", R.drawable.invalid },
				{ 2, "416 555 0100", "Canada", "Ontario", R.drawable.invalid },
				{ 3, "03001234567", "Mobilink", "Pakistan", R.drawable.moblink },
				{ 3, "+923001234567", "Mobilink", "Pakistan", R.drawable.moblink } };
		for (Object[] c : cases) {
			search((Integer) c[0], (String) c[1]);
			assertEquals(c[2], a.operatorView.getText().toString());
			assertEquals(c[3], a.stateView.getText().toString());
			// countryNames is indexed by the same spinner position.
			assertEquals(a.countryNames[(Integer) c[0]], a.countryView.getText().toString());
			assertEquals(c[1], a.nameView.getText().toString());
			assertEquals(c[4], shadowOf(a.operatorImage.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void emptyNumberShowsErrorAndUnknownNumberTheNotFoundDialog() {
		// A single space counts as empty: the field error is set and no dialog is shown.
		search(0, " ");
		assertEquals("Enter phone number.", a.numberInput.getError().toString());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// 12340 is no known prefix, so the not-found dialog names the country and the result
		// layout is hidden; the dialog's neutral button closes it.
		search(0, "+91 12340 12345");
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		assertEquals("Number not found for INDIA.", shadowOf(d).getMessage().toString());
		assertEquals(View.GONE, a.mainLayout.getVisibility());
		d.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		idle();
		assertFalse(d.isShowing());
	}
}
