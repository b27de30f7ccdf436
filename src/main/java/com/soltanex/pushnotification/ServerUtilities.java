/*
 * Sends one form-encoded POST to the push server. Only on HTTP 200 does it record the registration
 * with GCMRegistrar and show a message. Any other status or exception records nothing and is only
 * logged at debug level.
 */
package com.soltanex.pushnotification;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import android.content.Context;
import android.util.Log;

import com.google.android.gcm.GCMRegistrar;
import com.soltanex.dinamalartab.Dinamalartab_testActivity;

/** Talks to the app's push server. */
public final class ServerUtilities {

	/** Posts the device's registration id with the app's name and e-mail to SERVER_URL; HTTP 200 marks it registered. */
	public static void register(Context context, String name, String email, String regId) {
		try {
			byte[] body = ("regId=" + URLEncoder.encode(regId, "UTF-8") + "&name=" + URLEncoder.encode(name, "UTF-8")
					+ "&email=" + URLEncoder.encode(email, "UTF-8")).getBytes("UTF-8");
			// The request blocks until the server answers, so this has to run off the main thread.
			HttpURLConnection conn = (HttpURLConnection) new URL(Dinamalartab_testActivity.SERVER_URL).openConnection();
			// Enabling output turns the request into a POST.
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(body);
			out.close();
			int status = conn.getResponseCode();
			conn.disconnect();
			if (status == HttpURLConnection.HTTP_OK) {
				GCMRegistrar.setRegisteredOnServer(context, true);
				Dinamalartab_testActivity.displayMessage(context, "Registered on server");
			}
		} catch (Exception e) {
			Log.d("ServerUtilities", "register " + e.toString());
		}
	}
}
