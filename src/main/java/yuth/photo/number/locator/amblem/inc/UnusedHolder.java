/*
 * Declares an empty public class that has no fields, constructors or methods of its own.
 */
package yuth.photo.number.locator.amblem.inc;

public class UnusedHolder {
	
}
