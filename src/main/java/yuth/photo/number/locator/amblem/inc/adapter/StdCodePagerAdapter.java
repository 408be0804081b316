/*
 * Two-page FragmentPagerAdapter for the STD code screen.
 */
package yuth.photo.number.locator.amblem.inc.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import yuth.photo.number.locator.amblem.inc.CityCodeFragment;
import yuth.photo.number.locator.amblem.inc.StdCodeFragment;

/**
 * Page 0 finds the city of an STD code, page 1 the STD code of a city.
 */
public class StdCodePagerAdapter extends FragmentPagerAdapter {

	public StdCodePagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		// FragmentPagerAdapter calls this only for a page that has no fragment yet; every position
		// other than 0 gets CityCodeFragment.
		return position == 0 ? new StdCodeFragment() : new CityCodeFragment();
	}

	@Override
	public int getCount() {
		// Must match the two branches of getItem.
		return 2;
	}
}
