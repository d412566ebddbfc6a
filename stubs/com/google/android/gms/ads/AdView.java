package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;

import placeholder.PlaceholderView;

/*
 * Stand-in for the AdMob SDK's AdView (stubs/): a green placeholder of the ad size; it loads when it has a unit id.
 */
public class AdView extends PlaceholderView {

    static final int COLOR = Color.rgb(56, 142, 60);

    private String adUnitId = "";
    private AdListener adListener = new AdListener() {
    };

    public AdView(Context context) {
        super(context, COLOR);
    }

    public void setAdSize(AdSize adSize) {
        setSizeDp(adSize.width, adSize.height);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        // No ad is fetched: an empty unit id always fails with the invalid-request code, and any
        // other id loads.
        postLoad(adUnitId, () -> adListener.onAdLoaded(), () -> adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST));
    }
}
