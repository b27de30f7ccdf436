/*
 * Keeps at most one static wake lock: acquire releases the previous lock first, and release clears
 * the field, so repeated calls do not stack.
 */
package com.soltanex.pushnotification;

import android.content.Context;
import android.os.PowerManager;

/** Holds one wake lock that wakes the screen when a push message arrives. */
public abstract class WakeLocker {
	private static PowerManager.WakeLock wakeLock;

	public static void acquire(Context context) {
		if (wakeLock != null) wakeLock.release();

		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		// Turns the screen on, and keeps it on briefly after release.
		wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP
				| PowerManager.ON_AFTER_RELEASE, "WakeLock");
		wakeLock.acquire();
	}

	public static void release() {
		if (wakeLock != null) wakeLock.release();
		wakeLock = null;
	}
}
