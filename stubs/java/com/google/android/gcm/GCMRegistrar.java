// Stands in for Google Cloud Messaging's GCMRegistrar (push messaging cannot be had here). register() gives the device
// a registration id made from the app's package and the sender id at once; the id and the registered-on-server flag
// are kept in the app's SharedPreferences, as GCMRegistrar keeps them.
package com.google.android.gcm;

import java.util.UUID;

import android.content.Context;
import android.content.SharedPreferences;

public final class GCMRegistrar {

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("com.google.android.gcm", Context.MODE_PRIVATE);
	}

	// Nothing to check: the stand-in needs no Play services and no manifest entries.
	public static void checkDevice(Context context) {}

	public static void checkManifest(Context context) {}

	public static String getRegistrationId(Context context) {
		return prefs(context).getString("regId", "");
	}

	/**
	 * Uses only the first sender id and sends no registration intent, so no onRegistered callback
	 * follows, unlike GCMRegistrar.
	 */
	public static void register(Context context, String... senderIds) {
		String regId = UUID.nameUUIDFromBytes((context.getPackageName() + "/" + senderIds[0]).getBytes()).toString();
		prefs(context).edit().putString("regId", regId).commit();
	}

	public static boolean isRegisteredOnServer(Context context) {
		return prefs(context).getBoolean("onServer", false);
	}

	public static void setRegisteredOnServer(Context context, boolean flag) {
		prefs(context).edit().putBoolean("onServer", flag).commit();
	}

	// The stand-in holds no receiver or connection to release.
	public static void onDestroy(Context context) {}
}
