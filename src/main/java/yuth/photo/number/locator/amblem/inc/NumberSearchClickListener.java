/*
 * Search button handler: it hides the previous result, checks the input, fetches the contact name,
 * takes a prefix from the digits whose length depends on the country, and shows the last operator
 * row that matches it.
 */
package yuth.photo.number.locator.amblem.inc;

import android.app.AlertDialog;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks up the typed number for the chosen country and shows its operator, state, country,
 * contact name and logo, or a "not found" alert.
 */
class NumberSearchClickListener implements View.OnClickListener {
	final Yuth_Search_CallActivity activity;

	NumberSearchClickListener(Yuth_Search_CallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Hidden first so that an empty or failed search leaves no stale result on screen.
		activity.mainLayout.setVisibility(View.GONE);
		String number = activity.numberInput.getText().toString().trim();
		if (number.length() <= 0) {
			activity.showInputError("Enter phone number.");
			return;
		}
		// displayName is read below after this call, in place of the number when it isn't null.
		activity.lookupContactName();
		String country = activity.pendingCountry;
		// The prefix follows the country code or 0 in the last ten digits: four digits for an
		// India mobile, the two after 92 or 0 for Pakistan, the three-digit area code for USA and
		// Canada. "+91 98100 12345" gives 9810, "03001234567" gives 30, "+1 212 555 0100" gives 212.
		int length = country.equals("INDIA") ? 4 : country.equals("PAKISTAN") ? 2 : 3;
		// Spaces, plus signs and dashes are stripped so the last ten digits can be counted from
		// the end.
		String digits = number.replaceAll("[^0-9]", "");
		List operators = new ArrayList();
		try {
			// Fewer than ten digits make substring throw, for example "987654321" with nine; the
			// catch leaves operators empty, which ends in the not-found alert.
			String prefix = digits.substring(digits.length() - 10, digits.length() - 10 + length);
			operators = new OperatorLookup(activity).findByPrefix(prefix);
		} catch (Exception e) {
		}
		if (operators.size() > 0) {
			// When several rows share a prefix, the last one returned is used.
			OperatorInfo info = (OperatorInfo) operators.get(operators.size() - 1);
			// Every country other than PAKISTAN, USA and Canada included, indexes the India logo
			// array.
			Integer[] logos = country.equals("PAKISTAN") ? activity.pakistanLogos : activity.indiaLogos;
			activity.operatorView.setText(info.getOperatorName());
			activity.stateView.setText(info.getStateName());
			activity.countryView.setText(country);
			activity.nameView.setText(activity.displayName == null ? number : activity.displayName);
			activity.operatorImage.setImageResource(logos[info.getIconIndex()]);
			activity.mainLayout.setVisibility(View.VISIBLE);
		} else {
			activity.alertBuilder = new AlertDialog.Builder(activity);
			activity.alertBuilder.setTitle("Not found");
			activity.alertBuilder.setMessage("Number not found for " + country + ".");
			activity.showNeutralDialog();
		}
	}
}
