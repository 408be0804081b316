// Stand-in for the Google Maps map object: holds type, markers and camera; draws nothing.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
	public static final int MAP_TYPE_NORMAL = 1;

	private final UiSettings settings = new UiSettings();
	private final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();
	private int mapType;
	private CameraPosition camera;

	public void setMapType(int type) {
		mapType = type;
	}

	public UiSettings getUiSettings() {
		return settings;
	}

	public void clear() {
		markers.clear();
	}

	public void addMarker(MarkerOptions marker) {
		markers.add(marker);
	}

	public void animateCamera(CameraUpdate update) {
		// Only stores the position; the real map moves its camera on screen.
		camera = update.position;
	}
}
