/*
 * Builds the STD code lookup screen. onCreateView inflates the layout, finds the views, and fills
 * the autocomplete field with city names. It then hands the button to SearchClickListener, which
 * writes database, results, attempts and the result views back into this fragment. showError marks
 * the input field with a red message.
 */
package yuth.photo.number.locator.amblem.inc;

import android.content.Context;
import android.content.SharedPreferences;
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

import java.util.List;

/**
 * Looks up a city by STD code. Suggestions come from the city names that
 * OperatorLookup.getCityNames returns.
 */
public class StdCodeFragment extends Fragment {
	public Context context;
	AutoCompleteTextView stdCodeField;
	TextView cityNameView,stdCodeView;
	OperatorLookup database;
	SharedPreferences prefs;
	RelativeLayout resultLayout;
	Button searchButton;
	/**
	 * Starts as an empty array, so the autocomplete adapter can still be built with no suggestions
	 * when the city lookup fails.
	 */
	String[] cityNames = new String[0];
	List results;
	/**
	 * Starts at 3 and SearchClickListener adds one per click.
	 */
	int attempts=3;
	
	@Override
	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		context=getActivity().getApplicationContext();
		View rootView=inflater.inflate(R.layout.yuth_stdcode_fragment, container, false);
		
		// A failed view lookup is swallowed here, but the null view then throws at the setAdapter
		// or setOnClickListener call below.
		try
		{
			searchButton=(Button)rootView.findViewById(R.id.search1);
			resultLayout=(RelativeLayout)rootView.findViewById(R.id.rellayout2);
			cityNameView=(TextView)rootView.findViewById(R.id.cityname1Val);
			stdCodeView=(TextView)rootView.findViewById(R.id.stdcode1Val);
			stdCodeField=(AutoCompleteTextView)rootView.findViewById(R.id.autoCompleteTvStdCode);
		}
		catch(Exception ey){}
		
		try
		{
			// Failures here leave cityNames at its default and database possibly null;
			// SearchClickListener creates its own lookup on each click, so search does not depend
			// on this one.
			database=new OperatorLookup(context);
			cityNames=database.getCityNames();
		}
    	catch(Exception e)
    	{
    		
    	}
		ArrayAdapter adapter = new ArrayAdapter(context,R.layout.single_item,cityNames);
		stdCodeField.setAdapter(adapter);
	
		searchButton.setOnClickListener(new SearchClickListener(this));
		return rootView;
	}
	/**
	 * Nothing is shown when error is false. When it is true, the whole message is colored red
	 * before it is set as the field's error.
	 */
	protected void showError(boolean error,String error_string)
	{
		try
		{
			ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
			SpannableStringBuilder ssbuilder = new SpannableStringBuilder(error_string);
			// The span covers index 0 to the message length, which is every character, with no
			// span flags.
			ssbuilder.setSpan(fgcspan, 0, error_string.length(),0);
			if(error)
				stdCodeField.setError(ssbuilder);
		}
		catch(Exception e)
		{
			
		}
	}
}
