// Stand-in for the Google Maps fragment: holds a map object and draws nothing.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {
	private final GoogleMap map = new GoogleMap();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A blank view here, where the library shows a map.
		return new View(inflater.getContext());
	}

	public GoogleMap getMap() {
		return map;
	}
}
