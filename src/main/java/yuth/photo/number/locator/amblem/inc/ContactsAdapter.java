/*
 * Adapts the contact list for the activity's ListView. Count and items come from the list passed
 * in. getView reads each row from the static Yuth_All_ContactsActivity.contacts instead;
 * ContactsLoadTask passes that same list, so both stay in step. Rows follow the holder pattern:
 * child views are looked up once per inflated row and cached in the view's tag.
 */
package yuth.photo.number.locator.amblem.inc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class ContactsAdapter extends BaseAdapter {
	
	final Yuth_All_ContactsActivity activity;
	
	private LayoutInflater inflater;
	private ArrayList items;
	
	public ContactsAdapter(Yuth_All_ContactsActivity outerActivity, Context appContext, ArrayList list) {
		activity = outerActivity;
		
		items = list;
		inflater = LayoutInflater.from(appContext);	
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are only stable while the list order does not
		// change.
		return position;
	}

	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		
		if (convertView == null) {
			try
			{
				// With a null parent, layout params on the inflated root are not applied against
				// the list.
				convertView = inflater.inflate(R.layout.yuth_calllog_list_item, null);

				holder = new ViewHolder(this);
				holder.typeIcon = (ImageView) convertView.findViewById(R.id.calltype);
				holder.iconView = (ImageView) convertView.findViewById(R.id.icon);
				holder.nameView = (TextView) convertView.findViewById(R.id.tv1);
				holder.hiddenView = (TextView) convertView.findViewById(R.id.tv2);
				holder.stateView = (TextView) convertView.findViewById(R.id.tv3);
				holder.numberView = (TextView) convertView.findViewById(R.id.tv4);
				holder.operatorView = (TextView) convertView.findViewById(R.id.tv5);
				convertView.setTag(holder);
			}
			catch(Exception e)
			{
				
			}

		} else {
			// A recycled row brings back its cached holder, so no findViewById runs for it.
			holder = (ViewHolder) convertView.getTag();
		}

		try
		{
			// Each entry is a HashMap. "icon" holds an Integer drawable resource id, and "name",
			// "state", "no" and "operator" hold values shown through toString(). A missing key
			// throws, the catch swallows it, and a recycled row may keep values from an earlier
			// position.
			holder.iconView.setImageDrawable(activity.getResources().getDrawable(((Integer)((HashMap)Yuth_All_ContactsActivity.contacts.get(position)).get("icon")).intValue()));
			holder.nameView.setText(((HashMap)Yuth_All_ContactsActivity.contacts.get(position)).get("name").toString());
			// These two views are hidden on every bind, so a recycled row never shows them.
			holder.hiddenView.setVisibility(View.GONE);
			holder.typeIcon.setVisibility(View.GONE);
			holder.stateView.setText(((HashMap)Yuth_All_ContactsActivity.contacts.get(position)).get("state").toString());
			holder.numberView.setText(((HashMap)Yuth_All_ContactsActivity.contacts.get(position)).get("no").toString());
			holder.operatorView.setText(((HashMap)Yuth_All_ContactsActivity.contacts.get(position)).get("operator").toString());
		}
		catch(Exception ex)
		{
			
		}
		return convertView;
	}

}
