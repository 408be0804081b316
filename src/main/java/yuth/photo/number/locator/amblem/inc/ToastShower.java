/*
 * Building one shows receiver.toast at once, so the toast must already exist.
 */
package yuth.photo.number.locator.amblem.inc;

/**
 * Shows the toast the receiver has just built.
 */
class ToastShower {
	final OutgoingCallReceiver receiver;

	ToastShower(OutgoingCallReceiver receiver) {
		this.receiver = receiver;
		receiver.toast.show();
	}
}
