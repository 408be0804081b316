/*
 * Tests the splash screen, the operator database it fills and the home screen. The splash screen
 * checks the isOlddata2 flag in myPrefs. On the first run it imports the STD data, sets the flag
 * and opens home; on a later run it skips the import and opens home after a delay. The home test
 * checks the call-number list and that every entry opens its screen, both on click and from its
 * ad-closed listener.
 */
package yuth.photo.number.locator.amblem.inc;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Looper;
import android.provider.CallLog;
import android.widget.ListAdapter;
import android.widget.ListView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import java.util.List;
import java.util.function.Supplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartHomeTest {
	Context app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		phone.PhoneProvider.clear();
		Robolectric.setupContentProvider(phone.PhoneProvider.class, "com.android.contacts");
		Robolectric.setupContentProvider(phone.PhoneProvider.class, "call_log");
	}

	/**
	 * Polls up to 500 times with 20 ms sleeps (about 10 seconds), idling the main looper between
	 * tries; on timeout it returns null and the caller's check fails.
	 */
	static <T> T await(Supplier<T> s) throws InterruptedException {
		T t = null;
		for (int i = 0; i < 500 && (t = s.get()) == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return t;
	}

	Intent startSplash() throws InterruptedException {
		Activity splash = Robolectric.buildActivity(Yuth_SplashActivity.class).setup().get();
		return await(() -> shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void firstRunLoadsStdCodesAndOpensHome() throws Exception {
		assertEquals(Yuth_HomeActivity.class.getName(), startSplash().getComponent().getClassName());
		OperatorLookup db = new OperatorLookup(app);
		assertEquals("Mumbai", db.findByStdCode("22").get(0).getName());
		// The first-run import leaves 23 city names.
		assertEquals(23, db.getCityNames().length);
		assertTrue(app.getSharedPreferences("myPrefs", 0).getBoolean("isOlddata2", false));
	}

	@Test
	public void laterRunSkipsLoadAndOpensHomeAfterDelay() throws Exception {
		app.getSharedPreferences("myPrefs", 0).edit().putBoolean("isOlddata2", true).commit();
		long begin = System.currentTimeMillis();
		Intent home = startSplash();
		// Wall-clock time is measured, so the delay must really pass rather than only be posted;
		// 4900 ms leaves a little slack.
		assertTrue(System.currentTimeMillis() - begin >= 4900);
		assertEquals(Yuth_HomeActivity.class.getName(), home.getComponent().getClassName());
		// No city names, so the import was skipped.
		assertEquals(0, new OperatorLookup(app).getCityNames().length);
	}

	/**
	 * The screen-size qualifier gives the list room, so its measured height is above zero.
	 */
	@Test
	@Config(qualifiers = "w480dp-h800dp")
	public void homeListsCallNumbersAndEntriesOpenTheirScreens() throws Exception {
		for (String number : new String[] { "+919810012345", "+12125550100" }) {
			ContentValues call = new ContentValues();
			call.put("number", number);
			call.put("type", 1);
			call.put("date", System.currentTimeMillis());
			call.put("duration", 60);
			app.getContentResolver().insert(CallLog.Calls.CONTENT_URI, call);
		}
		Yuth_HomeActivity home = Robolectric.buildActivity(Yuth_HomeActivity.class).setup().get();
		ListAdapter list = await(() -> ((ListView) home.findViewById(R.id.number_list)).getAdapter());
		assertEquals(2, list.getCount());
		assertTrue(home.findViewById(R.id.number_list).getHeight() > 0);
		// The order of the two numbers is not checked.
		assertTrue(List.of(list.getItem(0), list.getItem(1)).containsAll(List.of("+919810012345", "+12125550100")));

		// The entry ids, the ad listener for each entry, and the screen both paths must open line
		// up by index.
		int[] ids = { R.id.search_number, R.id.recent_calls, R.id.all_contacts, R.id.std_codes, R.id.isd_codes,
				R.id.call_block, IdResources.settings };
		AdListener[] closed = { new SearchCallAdListener(home), new RecentCallAdListener(home),
				new AllContactsAdListener(home), new StdCodeAdListener(home), new IsdCodeAdListener(home),
				new BlockContactAdListener(home), new SettingAdListener(home) };
		Class<?>[] screens = { Yuth_Search_CallActivity.class, Yuth_Recent_CallActivity.class,
				Yuth_All_ContactsActivity.class, Yuth_STDCodeActivity.class, Yuth_ISDCodeActivity.class,
				Yuth_Contact_BlockActivity.class, Yuth_SettingActivity.class };
		for (int i = 0; i < ids.length; i++) {
			home.findViewById(ids[i]).performClick();
			assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
			// the ad-closed path: opens the same screen and takes a new interstitial
			InterstitialAd ad = home.interstitialAd;
			closed[i].onAdClosed();
			assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
			assertNotSame(ad, home.interstitialAd);
		}
	}

	@Test
	public void importWithoutItsDataStopsQuietly() {
		// The subclass throws from getAssets, and importMobileData runs on an instance never built
		// through Robolectric; it must return without throwing and insert nothing.
		new Yuth_SplashActivity() {
			@Override
			public AssetManager getAssets() {
				throw new IllegalStateException("no assets");
			}
		}.importMobileData();
		assertEquals(0, new OperatorLookup(app).getCityNames().length);
	}

	@Test
	public void lookupByPrefix() {
		OperatorLookup db = new OperatorLookup(app);
		// Prefix data is present without any splash import, unlike the city names, which stay
		// empty in the later-run test.
		OperatorInfo op = db.findByPrefix("9820").get(0);
		assertEquals("Vodafone/Mumbai/22", op.getOperatorName() + "/" + op.getStateName() + "/" + op.getIconIndex());
		// An unknown prefix gives an empty list, not null.
		assertTrue(db.findByPrefix("1234").isEmpty());
	}
}
