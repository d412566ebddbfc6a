package com.google.android.gms.ads;

/*
 * Stand-in for the AdMob SDK's AdListener (stubs/): told whether an ad has loaded.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
