// Stand-in for the Google Mobile Ads listener (short name) that also hears a(int) load errors.
package com.google.android.gms.ads;

public abstract class a_2 extends AdListener {
	public void a(int error) {
	}
}
