/*
 * Handles the search button. It hides the old result, reads and trims the entered STD code, and
 * looks it up with a new OperatorLookup. It then shows the match or sets an error on the field.
 */
package yuth.photo.number.locator.amblem.inc;

import android.view.View;

import java.util.List;

class SearchClickListener implements View.OnClickListener
{

	final StdCodeFragment fragment;
	
	SearchClickListener(StdCodeFragment outerFragment) {
		fragment = outerFragment;
	}

	public void onClick(View view) 
	{
		try
		{
			// Hidden first, so a failed or empty search never leaves an earlier result on screen.
			fragment.resultLayout.setVisibility(View.GONE);
			fragment.attempts++;
		
			String stdCode=fragment.stdCodeField.getText().toString().trim();
			// Input that is only spaces trims to empty and gets the "Enter any STD code." error.
			if(stdCode.length()>0)
			{
				fragment.database=new OperatorLookup(fragment.context);
				fragment.results=fragment.database.findByStdCode(stdCode);
				if(fragment.results.size()>0)
				{
					// Each match overwrites the same views, so with two matches the second one's
					// name is shown.
					for(OperatorInfo info:(List<OperatorInfo>)fragment.results)
					{
						fragment.cityNameView.setText(info.getName());
						fragment.stdCodeView.setText(stdCode);
						fragment.resultLayout.setVisibility(View.VISIBLE);
					}
				}
				else
				{
					fragment.showError(true,"Invalid STD code.");
				}
			}
			else
			{
				fragment.showError(true,"Enter any STD code.");
			}
		}
		catch(Exception e)
		{
			
		}
		
	}
}
