package com.facebook.ads;

/*
 * Stand-in for the Facebook Audience Network SDK's InterstitialAdListener (stubs/).
 */
public interface InterstitialAdListener extends AdListener {
}
