// Stand-in for the Google Maps UI settings: holds the switches the app turns on.
package com.google.android.gms.maps;

public class UiSettings {
	private boolean zoomControls, compass, zoomGestures, rotateGestures;

	/**
	 * Only stored here; the library changes the map's controls.
	 */
	public void setZoomControlsEnabled(boolean on) {
		zoomControls = on;
	}

	public void setCompassEnabled(boolean on) {
		compass = on;
	}

	public void setZoomGesturesEnabled(boolean on) {
		zoomGestures = on;
	}

	public void setRotateGesturesEnabled(boolean on) {
		rotateGestures = on;
	}
}
