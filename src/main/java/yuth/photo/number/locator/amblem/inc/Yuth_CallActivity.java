/*
 * Detail screen for one list row. onCreate binds numberText and calls showSelected, which
 * subclasses override to choose their source list, the name key and the call button's listener.
 */
package yuth.photo.number.locator.amblem.inc;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Call screen of the recent call picked in Yuth_Recent_CallActivity.
 */
public class Yuth_CallActivity extends ActionBarActivity {
	TextView numberText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yuth_call);
		numberText = (TextView) findViewById(R.id.number);
		// Runs after numberText is bound, because showEntry writes to it.
		showSelected();
	}

	void showSelected() {
		// Reads the static list and position that the recent-calls screen set before it launched
		// this one.
		showEntry(Yuth_Recent_CallActivity.callLogList, Yuth_Recent_CallActivity.selectedPosition, "phno");
		findViewById(R.id.call).setOnClickListener(new CallClickListener(this));
	}

	/**
	 * Shows the row at position of a list of the maps the list screens build.
	 */
	void showEntry(List list, int position, String nameKey) {
		// An out-of-range position or a row that isn't a map throws and is swallowed, which leaves
		// the views with their layout text.
		try {
			HashMap entry = (HashMap) list.get(position);
			((TextView) findViewById(R.id.name)).setText(String.valueOf(entry.get(nameKey)));
			// String.valueOf shows a missing key as the text "null".
			numberText.setText(String.valueOf(entry.get("no")));
			((TextView) findViewById(R.id.operator)).setText(String.valueOf(entry.get("operator")));
			((TextView) findViewById(R.id.state)).setText(String.valueOf(entry.get("state")));
		} catch (Exception e) {
		}
	}
}
