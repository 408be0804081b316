/*
 * Looks up the STD code for the typed city name when the submit button is tapped, and either shows
 * it in the fragment's result area or marks the field with an error when nothing matches.
 */
package yuth.photo.number.locator.amblem.inc;

import android.view.View;

import java.util.Iterator;

class CitySearchClickListener implements View.OnClickListener {
    final CityCodeFragment fragment;

    CitySearchClickListener(CityCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Hidden first, so a failed search leaves no earlier result showing.
        fragment.resultLayout.setVisibility(View.GONE);

        String searchVal = fragment.cityInput.getText().toString().trim();
        fragment.dbHelper = new OperatorLookup(fragment.context);
        fragment.matches = fragment.dbHelper.findCityCodes(searchVal);
        if (fragment.matches.size() > 0) {
            // Each match overwrites the views, so only the last match's code stays, shown with a
            // leading zero: code 22 shows as "022".
            for (Iterator<OperatorInfo> iterator = fragment.matches.iterator(); iterator
                    .hasNext(); ) {
                OperatorInfo op = iterator.next();

                String stdCodeVal = String.valueOf(op.code);
                fragment.cityNameView.setText(searchVal);
                fragment.stdCodeView.setText("0" + stdCodeVal);

                fragment.resultLayout.setVisibility(View.VISIBLE);

            }
        } else {
            fragment.showError(true, "Invalid City name.");
        }

    }
}
