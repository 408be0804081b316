// The README's start, not a test: runs the app in Robolectric (its host here) from the manifest's
// launcher activity, through the first-run data load, to the home screen, and prints what it shows.
// A second start follows, which skips the load. -Dcalls=... sets the calls put into the phone stand-in.
package phone;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.CallLog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Robolectric.setupContentProvider(PhoneProvider.class, "com.android.contacts");
		Robolectric.setupContentProvider(PhoneProvider.class, "call_log");
		Context app = RuntimeEnvironment.getApplication();
		for (String number : System.getProperty("calls", "+919810012345,+12125550100,03001234567").split(",")) {
			ContentValues call = new ContentValues();
			call.put("number", number.trim());
			call.put("type", 1);
			call.put("date", System.currentTimeMillis());
			call.put("duration", 60);
			app.getContentResolver().insert(CallLog.Calls.CONTENT_URI, call);
		}
		for (int run = 1; run <= 2; run++) {
			long begin = System.currentTimeMillis();
			Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
			System.out.println("Start " + run + ": " + launcher.getComponent().getShortClassName());
			Activity splash = open(launcher);
			Intent next = null;
			while (next == null && System.currentTimeMillis() - begin < 60000) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idle();
				next = shadowOf(splash).getNextStartedActivity();
			}
			System.out.println("  after " + (System.currentTimeMillis() - begin) + " ms, first-run data loaded: "
					+ app.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getBoolean("isOlddata2", false));
			Activity home = open(next);
			for (int i = 0; i < 100 && find(home.getWindow().getDecorView(), ListView.class).getAdapter() == null; i++) {
				Thread.sleep(20);
				shadowOf(Looper.getMainLooper()).idle();
			}
			System.out.println("  " + next.getComponent().getShortClassName() + " - " + home.getTitle());
			print(home.getWindow().getDecorView());
		}
	}

	private static Activity open(Intent intent) throws Exception {
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
				intent).setup().get();
	}

	private static void print(View view) {
		if (view instanceof Button) {
			System.out.println("    [" + ((Button) view).getText() + "]");
		} else if (view instanceof ListView && ((ListView) view).getAdapter() != null) {
			System.out.println("    Recent call numbers:");
			for (int i = 0; i < ((ListView) view).getAdapter().getCount(); i++) {
				System.out.println("      " + ((ListView) view).getAdapter().getItem(i));
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	private static <T extends View> T find(View view, Class<T> type) {
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
