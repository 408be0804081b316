/*
 * An ArrayAdapter for String items that centers the text and makes it black. Dropdown rows also
 * get a white background.
 */
package yuth.photo.number.locator.amblem.inc;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class CenteredArrayAdapter extends ArrayAdapter<String> {

	final ArrayAdapterFactory factory;

	CenteredArrayAdapter(ArrayAdapterFactory factory, Context context, int resource, String[] objects) {
		super(context, resource, objects);
		this.factory = factory;
	}

	@Override
	public View getDropDownView(int position, View convertView,
			ViewGroup parent) {
		// Casting to TextView requires the row layout's root to be a TextView, otherwise this
		// throws ClassCastException.
		View view = super.getDropDownView(position, convertView, parent);
		((TextView) view).setGravity(Gravity.CENTER);
		((TextView) view).setBackgroundColor(Color.WHITE);
		((TextView) view).setTextColor(Color.BLACK);
		return view;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The closed spinner view gets centered black text but keeps the layout's background.
		View view = super.getView(position, convertView, parent);
		((TextView) view).setGravity(Gravity.CENTER);
		((TextView) view).setTextColor(Color.BLACK);
		return view;
	}
	
}
