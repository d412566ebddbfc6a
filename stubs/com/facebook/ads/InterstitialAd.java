package com.facebook.ads;

import android.content.Context;

import placeholder.PlaceholderView;

/*
 * Stand-in for the Facebook Audience Network SDK's InterstitialAd (stubs/): loads when it has a placement id;
 * show() opens a blue full-screen placeholder.
 */
public class InterstitialAd implements Ad {

    private final Context context;
    private final String placementId;
    private InterstitialAdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        PlaceholderView.postLoad(placementId, () -> {
            loaded = true;
            adListener.onAdLoaded(this);
        }, () -> adListener.onError(this, new AdError("no placement id")));
    }

    /**
     * Returns nothing in this stub, unlike the SDK's show(), which returns whether the ad was
     * shown.
     */
    public void show() {
        if (!loaded) return;
        loaded = false;
        PlaceholderView.showFullScreen(context, AdView.COLOR);
    }
}
