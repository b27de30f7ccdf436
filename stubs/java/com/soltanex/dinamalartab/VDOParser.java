// Stands in for the VDOPIA ad parser (the ad SDK is not available here). No ad server is reachable, so a request
// answers "no ad": the listener gets adParseStatus(false, null) on the main thread.
package com.soltanex.dinamalartab;

import java.net.URL;

import android.os.Handler;
import android.os.Looper;

public class VDOParser {

	public interface AdParseEventListener {
		void adParseStatus(Boolean status, String adData);
	}

	public void initParser(URL requestURL, final AdParseEventListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.adParseStatus(false, null);
			}
		});
	}
}
