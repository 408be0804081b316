/*
 * Declares a single boolean endCall() method and nothing else.
 */
package com.phone.internal.telephony;

/**
 * The hidden telephony interface the app reaches by reflection.
 */
public interface TelephonyControl {
	boolean endCall();
}
