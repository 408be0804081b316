/*
 * Shows the blocked-call rows as a list with an empty-state message. onCreateView opens the
 * database and finds the views. Each onResume replaces the cursor and adapter through loadCallLog,
 * and onDestroyView closes the database. CallLogAdapter reads cursor and colors through fields and
 * writes circleLayout and iconText for each row it binds.
 */
package yuth.photo.number.locator.amblem.inc;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Lists the rows that BlockDatabase.getBlockedCalls returns. Each row gets a colored initial
 * circle.
 */
public class CallLogFragment extends Fragment {
	BlockDatabase database;
	Cursor cursor;
	CallLogAdapter adapter;
	ListView listView;
	TextView emptyView;
	public Context context;
	Integer icon;
	TextView iconText;
	RelativeLayout circleLayout;
	/**
	 * The row palette. CallLogAdapter indexes it by position modulo its length, so the 8 colors
	 * repeat every 8 rows.
	 */
	int[] colors={Color.parseColor("#00FFFF"),Color.parseColor("#DDA0DD"),Color.parseColor("#9ACD32"),Color.parseColor("#CD853F"),Color.parseColor("#6495ED"),Color.parseColor("#FFC0CB"),Color.parseColor("#8FBC8F"),Color.parseColor("#E9967A")};
	
	/**
	 * Reloads the call log after the superclass step, so the list refreshes each time onResume
	 * runs.
	 */
	@Override
    public void onResume()
    { 
       super.onResume(); 
       try
       {  
    	   loadCallLog();
       }
       catch(Exception e)
       {
    	   
       }
    }
	
	@Override
	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		context=getActivity().getApplicationContext();
		View rootView=inflater.inflate(R.layout.yuth_calllog_fragment, container, false);
		// database.open() is called once here, before any loadCallLog call uses getBlockedCalls().
		database=new BlockDatabase(getActivity());
		database.open();	
		listView=(ListView)rootView.findViewById(R.id.listView1);
		emptyView=(TextView)rootView.findViewById(R.id.textview);
		return rootView;
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// Pairs with the open() in onCreateView, so each created view opens and closes the
		// database once.
		database.close();
	}
	
	void loadCallLog()
	{
		try
        {
			if(cursor!=null)
			{
				// The old cursor is closed before it is replaced, so repeated resumes do not leave
				// cursors open.
				cursor.close();
			}
			cursor=database.getBlockedCalls();
			adapter=new CallLogAdapter(this,getActivity());
			try
	    	{
	    		// A zero count shows the empty message and hides nothing else; the list still gets
	    		// the new adapter below.
	    		if(cursor.getCount()>0)
	    		{
	    			emptyView.setVisibility(View.GONE);
	    		}
	    		else
	    		{
	    			emptyView.setVisibility(View.VISIBLE);
	    		}
	    	}
	    	catch(Exception ee){}
			// A new adapter is set each time rather than notifying the old one, because the old
			// adapter has no state of its own.
			listView.setAdapter(adapter);
        }
        catch(Exception e)
     	{
     		
     	}
	}
	

}
