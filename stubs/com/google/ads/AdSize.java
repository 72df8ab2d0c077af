/*
 * These are bare enum constants with no dimensions, unlike the SDK's AdSize class, which carries a
 * width and height.
 */
package com.google.ads;

/**
 * Stand-in for the legacy AdMob SDK's AdSize: only the sizes that the app names. No ad SDK is
 * served here, so nothing is measured or loaded.
 */
public enum AdSize {
	BANNER,
	SMART_BANNER
}
