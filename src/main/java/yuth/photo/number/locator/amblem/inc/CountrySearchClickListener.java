/*
 * Looks up the ISD code for the typed country when the search button is tapped, and either shows
 * it in the fragment's result area or marks the field with an error if nothing matches. Any
 * exception during the search is ignored.
 */
package yuth.photo.number.locator.amblem.inc;

import android.view.View;

import java.util.Iterator;

class CountrySearchClickListener implements View.OnClickListener {
    final CountryCodeFragment fragment;

    CountrySearchClickListener(CountryCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            fragment.resultLayout.setVisibility(View.GONE);
            // counts searches, wrapping back to 0 after 4
            fragment.searchLimit++;
            // Starting from 3, the first click gives 4 and resets to 0, so the counter runs 0, 1,
            // 2, 3, 0.
            if (fragment.searchLimit == 4) {
                fragment.searchLimit = 0;
            }

            String searchVal = fragment.countryInput.getText().toString().trim();
            fragment.dbHelper = new OperatorLookup(fragment.context);
            fragment.matches = fragment.dbHelper.findCountryCodes(searchVal);
            if (fragment.matches.size() > 0) {
                // With several matches the last one wins; the code is shown without a prefix,
                // beside the name as typed.
                for (Iterator<OperatorInfo> iterator = fragment.matches.iterator(); iterator
                        .hasNext(); ) {
                    OperatorInfo op = iterator.next();
                    String isdcode = String.valueOf(op.code);
                    fragment.countryNameView.setText(searchVal);
                    fragment.isdCodeView.setText(isdcode);

                    fragment.resultLayout.setVisibility(View.VISIBLE);

                }
            } else {
                fragment.showError(true, "Invalid Country name.");
            }
        } catch (Exception e) {
        }
    }
}
