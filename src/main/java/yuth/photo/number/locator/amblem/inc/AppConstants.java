/*
 * Holds one app-wide compile-time flag, set to true here.
 */
package yuth.photo.number.locator.amblem.inc;

public final class AppConstants {

    public static final boolean IS_ENABLED = true;

}
