/*
 * Builds String spinner adapters in three styles, each a thin wrapper that passes this factory,
 * the context, a row layout and the items to an ArrayAdapter subclass.
 */
package yuth.photo.number.locator.amblem.inc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ArrayAdapter;

@SuppressLint("ResourceAsColor")
public class ArrayAdapterFactory {
	
	/**
	 * Uses the app's own row layout with centered black text.
	 */
	public ArrayAdapter createSpinnerAdapter (String[] elements, Context context) {
		return new CenteredArrayAdapter(this, context, R.layout.simple_spinner_item,
                elements);
	}
	
	/**
	 * Same row layout and styling, built through CenteredArrayAdapterAlt.
	 */
	public ArrayAdapter createStyledSpinnerAdapter (String[] elements, Context context) {
		return new CenteredArrayAdapterAlt(this, context, R.layout.simple_spinner_item,
                elements);
	}
	
	/**
	 * Uses the platform row layout, with padded text in a resource color.
	 */
	public ArrayAdapter createDefaultSpinnerAdapter (String[] elements, Context context) {
		return new PaddedArrayAdapter(this, context, android.R.layout.simple_spinner_item,
                elements);
	}
	
}
