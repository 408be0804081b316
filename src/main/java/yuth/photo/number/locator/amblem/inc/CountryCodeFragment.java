/*
 * Lets the user look up a country's ISD code: onCreateView loads every country name from
 * OperatorLookup into an auto-complete field and hooks the search button to
 * CountrySearchClickListener. That listener reads the typed name, writes the result views held
 * here, advances searchLimit, and calls showError when nothing matches.
 */
package yuth.photo.number.locator.amblem.inc;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeFragment extends Fragment {

    private static final String COUNTRY_KEY = "country";
    private static final String ISD_CODE_KEY = "isdcodeval";
    Button searchButton;
    TextView countryNameView, isdCodeView;
    AutoCompleteTextView countryInput;
    OperatorLookup dbHelper;
    /**
     * countryNames starts as an empty array so the adapter below still has valid data if loading
     * fails.
     */
    String countryNames[] = new String[0], isdCodes[];
    List matches;

    RelativeLayout resultLayout;
    Context context;

    /**
     * Cycled through 0 to 3 by the search listener; its first click moves it from 3 to 0.
     */
    int searchLimit = 3;

    ArrayList results = new ArrayList();


    public CountryCodeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The application context is kept because the search listener builds its own
        // OperatorLookup from it on each click.
        context = getActivity().getApplicationContext();
        View v = inflater.inflate(R.layout.yuth_countrycode_fragment, container, false);

        try {
            searchButton = (Button) v.findViewById(R.id.search);
            //DISPLAYING RESULT
            resultLayout = (RelativeLayout) v.findViewById(R.id.rellayout1);
            countryNameView = (TextView) v.findViewById(R.id.countrynameVal);
            isdCodeView = (TextView) v.findViewById(R.id.isdcodeval);
            //code for country search
            countryInput = (AutoCompleteTextView) v
                    .findViewById(R.id.autoCompleteTvCountry);

        } catch (Exception e) {

        }
        // A failure here is ignored, and countryNames then stays empty.
        try {
            dbHelper = new OperatorLookup(context);
            countryNames = dbHelper.getCountryNames();
        } catch (Exception e) {

        }

        // setting up the auto complete text view ....
        countryInput.setAdapter(new ArrayAdapter<>(context, R.layout.single_item,
                countryNames));

        searchButton.setOnClickListener(new CountrySearchClickListener(this));

        return v;
    }

    /**
     * Sets an all-red error on the country field when the flag is true; otherwise nothing changes,
     * and failures are ignored.
     */
    protected void showError(boolean autoCompleteTvCountryError,
                             String errorTxt) {
        try {
            ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
            SpannableStringBuilder builder = new SpannableStringBuilder(errorTxt);
            // The span runs over the whole message, e.g. 0 to 21 for "Invalid Country name.".
            builder.setSpan(fgcspan, 0, errorTxt.length(), 0);
            if (autoCompleteTvCountryError) {
                countryInput.setError(builder);
            }
        } catch (Exception e) {
        }
    }
}
