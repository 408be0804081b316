/*
 * Timer callback for the splash screen; run() executes on the Timer's background thread, not on
 * the main thread.
 */
package yuth.photo.number.locator.amblem.inc;

import java.util.TimerTask;

/**
 * Opens home when the splash delay runs out.
 */
class DelayedStartTask extends TimerTask {
	final Yuth_SplashActivity activity;

	DelayedStartTask(Yuth_SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.openHomeActivity();
	}
}
