/*
 * Spinner callback on the search screen that copies the country name at the picked position into
 * pendingCountry, where NumberSearchClickListener reads it on the next search.
 */
package yuth.photo.number.locator.amblem.inc;

import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps the country picked in the spinner for the next search.
 */
class CountrySelectListener implements AdapterView.OnItemSelectedListener {
	final Yuth_Search_CallActivity activity;

	CountrySelectListener(Yuth_Search_CallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The spinner's items must line up index for index with countryNames.
		activity.pendingCountry = activity.countryNames[position];
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
