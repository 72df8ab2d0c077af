/*
 * Hands out one lazily created shared instance whose methods only write to the log.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Google Analytics' EasyTracker. It sends nothing; it logs each screen's start and
 * stop.
 */
public class EasyTracker {

	private static EasyTracker instancia;

	/**
	 * The method is synchronized, so concurrent first calls still create a single instance; the
	 * Context argument is ignored.
	 */
	public static synchronized EasyTracker getInstance(Context context) {
		if (instancia == null) {
			instancia = new EasyTracker();
		}
		return instancia;
	}

	/**
	 * Logs the activity's simple class name and sends no hit.
	 */
	public void activityStart(Activity activity) {
		Log.i("EasyTracker", "activityStart " + activity.getClass().getSimpleName());
	}

	public void activityStop(Activity activity) {
		Log.i("EasyTracker", "activityStop " + activity.getClass().getSimpleName());
	}
}
