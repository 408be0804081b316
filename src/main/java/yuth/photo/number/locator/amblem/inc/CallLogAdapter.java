/*
 * Binds rows of CallLogFragment's cursor to list rows, and tints each row's initial circle from
 * the fragment's palette. It holds no data of its own. Count and row values come from
 * fragment.cursor, so loadCallLog must set the cursor before attaching this adapter. getView
 * writes the row's circle and icon views into shared fragment fields and then reads them back to
 * tint.
 */
package yuth.photo.number.locator.amblem.inc;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

class CallLogAdapter extends BaseAdapter {
		Context context;
		final CallLogFragment fragment;

		public CallLogAdapter(CallLogFragment outerFragment, CallLogFragment yuthblk_contacts_blocklist) {
			fragment = outerFragment;

		}

		/**
		 * The context is needed to get the LayoutInflater in getView.
		 */
		public CallLogAdapter(CallLogFragment outerFragment, Context context) {
			fragment = outerFragment;
			this.context=context;
		}

		@Override
		public int getCount() {
			// Reads the fragment's current cursor on each call, so a cursor swapped by loadCallLog
			// takes effect once a new adapter is set.
			return fragment.cursor.getCount();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater;
			try
			{
				inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				// A fresh row is inflated on every call, so the passed convertView is replaced and
				// not reused.
				convertView = inflater.inflate(R.layout.yuth_calllogs_block_fragment, parent,false);
			}
			catch(Exception e)
			{
				Toast.makeText(fragment.getActivity(), "exception at listview.", Toast.LENGTH_SHORT).show();
				return convertView;
			}
		
			try
			{
				// Columns are read by index: 0 fills the name view, 1 the date view and 2 the
				// number view.
				fragment.cursor.moveToPosition(position);
				fragment.circleLayout=(RelativeLayout)convertView.findViewById(R.id.circlerel);
				fragment.iconText=(TextView)convertView.findViewById(R.id.idicon);
				TextView nameView=(TextView)convertView.findViewById(R.id.textview1);
				TextView date=(TextView)convertView.findViewById(R.id.textview2);
				TextView number=(TextView)convertView.findViewById(R.id.textview3);
		
				nameView.setText(fragment.cursor.getString(0));
				date.setText(fragment.cursor.getString(1));
				number.setText(fragment.cursor.getString(2));
				
				try
				{
					String callerName=fragment.cursor.getString(0);
					// A null name throws on substring, and so does an empty one; either case lands
					// in the catch and shows "U" and "Unknown". For "alice" the icon shows "A".
					fragment.iconText.setText(callerName.substring(0,1).toUpperCase().trim());
				}
				catch(Exception ee){fragment.iconText.setText("U");nameView.setText("Unknown");}
			}
			catch(Exception e)
			{
				Toast.makeText(fragment.getActivity(), "exception at listview.", Toast.LENGTH_SHORT).show();
				return convertView;
			}
			
			try
			{
				// Tint the circle shape with a color cycling through the palette
				// The background must be a LayerDrawable with a shape_id layer. Otherwise tinting
				// is skipped.
				LayerDrawable background=(LayerDrawable)fragment.circleLayout.getBackground();
				GradientDrawable shape=(GradientDrawable) background.findDrawableByLayerId(R.id.shape_id);
				// The palette index wraps: with 8 colors, position 10 gives 10 % 8 = 2, the third
				// color.
				shape.setColor(fragment.colors[position%(fragment.colors.length)]);
			}
			catch(Exception ee)
			{
				
			}
		
		 return convertView;
		}
	}
