// Stands in for the Google Analytics for Android tracker (the SDK and its servers are not available here): the app
// reports page views through it, and nothing is recorded or sent.
package com.google.android.apps.analytics;

import android.content.Context;

public class GoogleAnalyticsTracker {
	private static final GoogleAnalyticsTracker INSTANCE = new GoogleAnalyticsTracker();

	public static GoogleAnalyticsTracker getInstance() {
		return INSTANCE;
	}

	public void startNewSession(String accountId, Context context) {}

	public void startNewSession(String accountId, int dispatchPeriod, Context context) {}

	public void trackPageView(String pageUrl) {}

	public void dispatch() {}

	public void stopSession() {}
}
