/*
 * Tests the STD-code and ISD-code lookup screens. openStd stores one city, Mumbai with code 22,
 * before the screen is built, so the screen loads it on create. The ISD test stores nothing, so
 * country codes must be there without it. search() types into a field, clicks its button and
 * returns the field's error, which is null on success.
 */
package yuth.photo.number.locator.amblem.inc;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StdIsdCodesTest {
	Activity screen;

	void openStd() {
		new OperatorLookup(RuntimeEnvironment.getApplication()).insertOperator(new OperatorInfo("Mumbai", 22));
		screen = Robolectric.buildActivity(Yuth_STDCodeActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	// types text, clicks search, gives the input's error
	String search(int input, int button, String text) {
		TextView field = screen.findViewById(input);
		field.setText(text);
		// Clears an error left by an earlier search, so a success reads as null.
		field.setError(null);
		screen.findViewById(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		CharSequence error = field.getError();
		return error == null ? null : error.toString();
	}

	String text(int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	boolean shown(int id) {
		return screen.findViewById(id).getVisibility() == View.VISIBLE;
	}

	@Test
	public void stdCodeGivesCityElseError() {
		openStd();
		// The typed 022 matches the stored 22, so a leading zero is accepted.
		assertNull(search(R.id.autoCompleteTvStdCode, R.id.search1, "022"));
		assertTrue(shown(R.id.rellayout2));
		assertEquals("Mumbai", text(R.id.cityname1Val));
		assertEquals("Invalid STD code.", search(R.id.autoCompleteTvStdCode, R.id.search1, "99"));
		assertFalse(shown(R.id.rellayout2));
		// a city name picked from the field's suggestions is no code
		assertEquals("Invalid STD code.", search(R.id.autoCompleteTvStdCode, R.id.search1, "Mumbai"));
		// A field of only spaces counts as empty.
		assertEquals("Enter any STD code.", search(R.id.autoCompleteTvStdCode, R.id.search1, "  "));
	}

	@Test
	public void cityGivesCodeWithLeadingZeroElseError() {
		openStd();
		// Case is ignored, and the code comes back with a leading 0.
		assertNull(search(R.id.autoCompleteTvCity, R.id.submit, "mUMBAI"));
		assertTrue(shown(R.id.rellayout1));
		assertEquals("022", text(R.id.stdcodeVal));
		assertEquals("Invalid City name.", search(R.id.autoCompleteTvCity, R.id.submit, "Atlantis"));
		assertFalse(shown(R.id.rellayout1));
	}

	@Test
	public void screensOpenWhenTheirNamesFailToLoad() {
		OperatorLookup lookup = new OperatorLookup(RuntimeEnvironment.getApplication());
		// With both tables gone, the STD screen shows a toast and the ISD screen still opens with
		// an empty suggestion list.
		lookup.getWritableDatabase().execSQL("DROP TABLE stdcodes");
		lookup.getWritableDatabase().execSQL("DROP TABLE isdcodes");
		lookup.close();
		screen = Robolectric.buildActivity(Yuth_STDCodeActivity.class).setup().get();
		assertEquals("exception at db.", ShadowToast.getTextOfLatestToast());
		screen = Robolectric.buildActivity(Yuth_ISDCodeActivity.class).setup().get();
		assertEquals(0, ((AutoCompleteTextView) screen.findViewById(R.id.autoCompleteTvCountry)).getAdapter().getCount());
	}

	@Test
	public void countryGivesIsdCodeElseError() {
		screen = Robolectric.buildActivity(Yuth_ISDCodeActivity.class).setup().get();
		// Lower-case india still matches.
		assertNull(search(R.id.autoCompleteTvCountry, R.id.search, "india"));
		assertTrue(shown(R.id.rellayout1));
		assertEquals("91", text(R.id.isdcodeval));
		assertEquals("Invalid Country name.", search(R.id.autoCompleteTvCountry, R.id.search, "Atlantis"));
		assertFalse(shown(R.id.rellayout1));
	}
}
