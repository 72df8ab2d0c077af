/*
 * Keeps only the size and the unit id, joined into one string, for its log lines.
 */
package com.google.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for the legacy AdMob SDK's banner view: an empty view that the app can add to its
 * layouts. It loads, shows and sends nothing; it logs what it was asked.
 */
public class AdView extends View {

	private final String descripcion;

	/**
	 * The Activity serves only as the View's context.
	 */
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		descripcion = adSize + " " + adUnitId;
	}

	/**
	 * The request argument is ignored, and the view stays blank.
	 */
	public void loadAd(AdRequest adRequest) {
		Log.i("AdView", "loadAd " + descripcion);
	}

	public void destroy() {
		Log.i("AdView", "destroy " + descripcion);
	}
}
