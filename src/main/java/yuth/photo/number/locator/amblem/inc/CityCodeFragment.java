/*
 * Lets the user look up a city's STD code: onCreateView loads all city names from OperatorLookup
 * into an auto-complete field and wires the submit button to CitySearchClickListener. That
 * listener reads the typed name, fills the result views kept as fields here, and calls showError
 * when no city matches.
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
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.util.List;

public class CityCodeFragment extends Fragment {

    private static final String CITY_KEY = "cityval";
    private static final String ISD_CODE_KEY = "isdcodeval";

    Button submitButton;
    TextView cityNameView, stdCodeView;
    AutoCompleteTextView cityInput;
    OperatorLookup dbHelper;
    /**
     * Starts empty so the auto-complete adapter still gets a valid array if the database read
     * fails.
     */
    String cityNames[] = new String[0];
    List matches;
    public Context context;

    RelativeLayout resultLayout;
    AdView adView;

    int searchLimit = 3;

    public CityCodeFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The application context is kept because the search listener builds its own
        // OperatorLookup from it.
        context = getActivity().getApplicationContext();

        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.yuth_citycode_fragment, container, false);

        try {
            submitButton = (Button) v.findViewById(R.id.submit);

            // The search listener hides or shows resultLayout and writes the two text views below.
            resultLayout = (RelativeLayout) v.findViewById(R.id.rellayout1);
            cityNameView = (TextView) v.findViewById(R.id.citynameVal);
            stdCodeView = (TextView) v.findViewById(R.id.stdcodeVal);

            //code for city search
            cityInput=(AutoCompleteTextView)v.findViewById(R.id.autoCompleteTvCity);
        } catch (Exception e) {

        }
        // A failure here only shows a toast, and cityNames then stays empty.
        try {
            dbHelper = new OperatorLookup(context);
            cityNames = dbHelper.getCityNames();

        } catch (Exception e) {
            Toast.makeText(getActivity(), "exception at db.",
                    Toast.LENGTH_SHORT).show();
        }
        // setting up the auto complete text view ....
        cityInput
                .setAdapter(new ArrayAdapter<>(context, R.layout.single_item, cityNames));

        // dbHelper is replaced by a new OperatorLookup on every search click.
        submitButton.setOnClickListener(new CitySearchClickListener(this));

        return v;
    }

    /**
     * Marks the city field with errorTxt in red, but only when error is true; any failure is
     * ignored.
     */
    protected void showError(boolean error,
                             String errorTxt) {
        try {
            ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
            SpannableStringBuilder builder = new SpannableStringBuilder(errorTxt);
            // The span covers the whole text, e.g. 0 to 18 for "Invalid City name.".
            builder.setSpan(fgcspan, 0, errorTxt.length(), 0);
            if (error) {
                cityInput.setError(builder);
            }
        } catch (Exception e) {
        }
    }
}
