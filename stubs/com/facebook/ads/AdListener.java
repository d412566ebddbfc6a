package com.facebook.ads;

/*
 * Stand-in for the Facebook Audience Network SDK's AdListener (stubs/): told whether an ad has loaded.
 */
public interface AdListener {

    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);
}
