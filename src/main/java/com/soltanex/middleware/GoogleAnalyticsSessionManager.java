/*
 * Keeps one shared Google Analytics tracking session open while any counted activity is active.
 * getInstance(Application) creates the single instance on first call with a 20-second dispatch
 * interval; the no-argument getInstance returns that instance, or null if it has not been created
 * yet. Activities pair incrementActivityCount and decrementActivityCount calls: the first
 * increment starts a session, and the count returning to zero stops it.
 */
package com.soltanex.middleware;

import android.app.Application;
import android.content.Context;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class GoogleAnalyticsSessionManager {

	protected static GoogleAnalyticsSessionManager INSTANCE;
	private static String apiKeyMalar = "UA-XXXXXXX-X";
	
	protected String apiKey = apiKeyMalar;
	protected Context context;
	protected int activityCount = 0;
	/**
	 * When null, the startNewSession overload without a dispatch interval is used; only the
	 * three-argument constructor sets it.
	 */
	protected Integer dispatchIntervalSecs;

	protected GoogleAnalyticsSessionManager(String apiKey, int dispatchIntervalSecs, Application context) {
		this.dispatchIntervalSecs = dispatchIntervalSecs;
		this.context = context;
	}
	
	protected GoogleAnalyticsSessionManager(String apiKey, Application context) {
		this.context = context;
	}
	
	/**
	 * With two activities the count goes from 0 (session starts) to 1 to 2, and it must fall back
	 * to 0 before the session stops.
	 */
	public void incrementActivityCount() {
		if (activityCount == 0) {
			if (this.dispatchIntervalSecs == null)
				GoogleAnalyticsTracker.getInstance().startNewSession(apiKey, context);
			else
				GoogleAnalyticsTracker.getInstance().startNewSession(apiKey, dispatchIntervalSecs, context);

		}
		activityCount++;
	}

	public void decrementActivityCount() {
		// Clamped at zero, so an unmatched decrement cannot make the count negative, though it
		// still calls stopSession again.
		activityCount = Math.max(activityCount - 1, 0);
		if (activityCount == 0) {
			GoogleAnalyticsTracker.getInstance().stopSession();
		}
	}
	
	public static GoogleAnalyticsSessionManager getInstance(Application application) {
		if (INSTANCE == null) INSTANCE = new GoogleAnalyticsSessionManager(apiKeyMalar, 20, application);
		return INSTANCE;
	}
	
	public static GoogleAnalyticsSessionManager getInstance() {
		return INSTANCE;
	}

}
