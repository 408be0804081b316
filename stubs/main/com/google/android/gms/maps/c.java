// Stand-in for the Google Maps map object: holds type, markers and camera; draws nothing.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;

public class c {
	private final UiSettings settings = new UiSettings();
	private final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();
	private int mapType;
	private CameraPosition camera;

	public void a(int type) {
		mapType = type;
	}

	public UiSettings n() {
		return settings;
	}

	public void f() {
		markers.clear();
	}

	public void a(MarkerOptions marker) {
		markers.add(marker);
	}

	public void b(CameraUpdate update) {
		camera = update.position;
	}
}
