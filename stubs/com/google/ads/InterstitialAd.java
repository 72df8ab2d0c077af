/*
 * Keeps only the unit id for its log lines; the Activity argument is ignored.
 */
package com.google.ads;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the legacy AdMob SDK's interstitial ad. It loads, shows and sends nothing; it logs
 * what it was asked.
 */
public class InterstitialAd {

	private final String adUnitId;

	public InterstitialAd(Activity activity, String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/**
	 * The request argument is ignored, so show() never has an ad to display.
	 */
	public void loadAd(AdRequest adRequest) {
		Log.i("InterstitialAd", "loadAd " + adUnitId);
	}

	public void show() {
		Log.i("InterstitialAd", "show " + adUnitId);
	}
}
