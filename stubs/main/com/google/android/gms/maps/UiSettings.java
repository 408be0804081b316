// Stand-in for the Google Maps UI settings: holds the switches the app turns on.
package com.google.android.gms.maps;

public class UiSettings {
	private boolean a, b, f, h;

	public void a(boolean on) {
		a = on;
	}

	public void b(boolean on) {
		b = on;
	}

	public void f(boolean on) {
		f = on;
	}

	public void h(boolean on) {
		h = on;
	}
}
