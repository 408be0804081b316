/*
 * Handles messages for the home screen on the handler's looper: message 0 shows the activity's
 * collected number list when it is non-empty, and other codes are ignored.
 */
package yuth.photo.number.locator.amblem.inc;

import android.os.Handler;
import android.os.Message;

	class HomeMessageHandler extends Handler {
		final Yuth_HomeActivity activity;

		HomeMessageHandler(Yuth_HomeActivity activity) {
			this.activity = activity;
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				// shows the collected numbers, if there are any
				if (activity.numberList.size() > 0) {
					activity.showNumberList(activity.numberList);
				}
				break;
			}
		}
	}
