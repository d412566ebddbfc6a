package com.google.android.gms.ads;

import android.content.Context;

import placeholder.PlaceholderView;

/*
 * Stand-in for the AdMob SDK's InterstitialAd (stubs/): loads when it has a unit id; show() opens a green full-screen placeholder.
 */
public final class InterstitialAd {

    private final Context context;
    private String adUnitId = "";
    private AdListener adListener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        // No ad is fetched: any unit id other than an empty one loads, so a later show() opens the
        // placeholder.
        PlaceholderView.postLoad(adUnitId, () -> {
            loaded = true;
            adListener.onAdLoaded();
        }, () -> adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST));
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        PlaceholderView.showFullScreen(context, AdView.COLOR);
    }
}
