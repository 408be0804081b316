/*
 * Holds a single compile-time int constant named settings.
 */
package yuth.photo.number.locator.amblem.inc;

public final class IdResources {

	public static final int settings = 2131034112;
	
}
