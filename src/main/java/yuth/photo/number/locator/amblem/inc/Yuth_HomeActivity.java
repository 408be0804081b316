/*
 * Home menu. onCreate loads a banner and an interstitial, routes seven buttons to this activity's
 * onClick, and reads the call log's numbers on a worker thread that signals HomeMessageHandler
 * when it is done. Every button goes through openScreen, which attaches a listener for that screen
 * so the target activity opens either after the ad closes or straight away. One interstitial is
 * loaded in onCreate and shared by every button.
 */
package yuth.photo.number.locator.amblem.inc;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.CallLog;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Home: seven entries, each opening its screen, and the numbers of the recent calls.
 */
public class Yuth_HomeActivity extends ActionBarActivity implements View.OnClickListener {
	/**
	 * Filled by loadNumbers on the worker thread; a raw list of number strings.
	 */
	ArrayList numberList = new ArrayList();
	HomeMessageHandler handler = new HomeMessageHandler(this);
	InterstitialAd interstitialAd;
	ListView numberListView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yuth_home);
		((AdView) findViewById(R.id.google_ad_banner)).loadAd(new AdRequest.Builder().build());
		// Must run before any click, because openScreen calls methods on interstitialAd.
		afterAdClosed();
		numberListView = (ListView) findViewById(R.id.number_list);
		int[] entries = { R.id.search_number, R.id.recent_calls, R.id.all_contacts, R.id.std_codes,
				R.id.isd_codes, R.id.call_block, IdResources.settings };
		// All seven buttons share this listener, and onClick tells them apart by view id.
		for (int id : entries) {
			findViewById(id).setOnClickListener(this);
		}
		// The call log is read off the UI thread; message 0 tells the handler the list is ready.
		new Thread(new Runnable() {
			@Override
			public void run() {
				loadNumbers();
				// Sent even when loadNumbers failed, so the handler always gets message 0,
				// possibly with a partial or empty list.
				handler.sendEmptyMessage(0);
			}
		}).start();
	}

	void loadNumbers() {
		// A refused permission or a null cursor throws here and is swallowed, leaving whatever
		// rows were already read.
		try {
			Cursor cursor = getContentResolver().query(CallLog.Calls.CONTENT_URI,
					new String[] { CallLog.Calls.NUMBER }, null, null, CallLog.Calls.DEFAULT_SORT_ORDER);
			while (cursor.moveToNext()) {
				numberList.add(cursor.getString(0));
			}
			cursor.close();
		} catch (Exception e) {
		}
	}

	void showNumberList(List numbers) {
		// Touches a view, so it must run on the main thread; duplicate numbers each get their own
		// row.
		numberListView.setAdapter(new ArrayAdapter(this, R.layout.single_item, numbers));
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.search_number) {
			openScreen(new SearchCallAdListener(this), Yuth_Search_CallActivity.class);
		} else if (id == R.id.recent_calls) {
			openScreen(new RecentCallAdListener(this), Yuth_Recent_CallActivity.class);
		} else if (id == R.id.all_contacts) {
			openScreen(new AllContactsAdListener(this), Yuth_All_ContactsActivity.class);
		} else if (id == R.id.std_codes) {
			openScreen(new StdCodeAdListener(this), Yuth_STDCodeActivity.class);
		} else if (id == R.id.isd_codes) {
			openScreen(new IsdCodeAdListener(this), Yuth_ISDCodeActivity.class);
		} else if (id == R.id.call_block) {
			openScreen(new BlockContactAdListener(this), Yuth_Contact_BlockActivity.class);
		} else if (id == IdResources.settings) {
			openScreen(new SettingAdListener(this), Yuth_SettingActivity.class);
		}
	}

	/**
	 * A loaded interstitial is shown and its listener's onAdClosed() opens the screen when it
	 * closes; otherwise the screen opens at once.
	 */
	void openScreen(AdListener listener, Class screen) {
		// The listener is replaced on every click, so closing the ad opens the screen chosen most
		// recently.
		interstitialAd.setAdListener(listener);
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			// The screen opens without an ad while the interstitial is still loading or failed to
			// load.
			startActivity(new Intent(this, screen));
		}
	}

	/**
	 * Replaces any earlier interstitialAd with a new one that starts loading at once.
	 */
	void afterAdClosed() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.google_full_id));
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}
}
