/*
 * Holds two integer identifier constants, callerinfoPos and positionValues, that other code can
 * reference.
 */
package yuth.photo.number.locator.amblem.inc;

public final class CallerInfoConstants {

	public static final int callerinfoPos = 2131623936;
	public static final int positionValues = 2131623937;
}
