package com.google.ads;

/**
 * Stand-in for the legacy AdMob SDK's AdRequest: an empty request that the stand-in views accept.
 */
public class AdRequest {
}
