package yuth.photo.number.locator.amblem.inc;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Dropdown rows are centered on white. The closed view stays left-aligned and gets left padding
 * instead.
 */
class PaddedArrayAdapter extends ArrayAdapter<String> {
	
	final ArrayAdapterFactory factory;

	PaddedArrayAdapter(ArrayAdapterFactory factory, Context context, int resource, String[] objects) {
		super(context, resource, objects);
		this.factory = factory;
	}
	
	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		// The platform simple_spinner_item root is a TextView, so this cast holds for the default
		// factory method.
		View view = super.getDropDownView(position, convertView, parent);
		((TextView) view).setGravity(Gravity.CENTER);
		((TextView) view).setBackgroundColor(Color.WHITE);
		((TextView) view).setTextColor(getContext().getResources().getColor(R.color.backroundcolor));
		return view;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		((TextView) view).setTextColor(getContext().getResources().getColor(R.color.backroundcolor));
		((TextView) view).setPadding(10, 0, 0, 0);
		return view;
	}
}
