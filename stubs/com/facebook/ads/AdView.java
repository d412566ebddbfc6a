package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;

import placeholder.PlaceholderView;

/*
 * Stand-in for the Facebook Audience Network SDK's AdView (stubs/): a blue placeholder of the ad size; it loads when it has a placement id.
 */
public class AdView extends PlaceholderView implements Ad {

    static final int COLOR = Color.rgb(25, 118, 210);

    private final String placementId;
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context, COLOR);
        this.placementId = placementId;
        setSizeDp(adSize.width, adSize.height);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        // No ad is fetched: an empty placement id always fails and any other id loads, both only
        // after this call has returned.
        postLoad(placementId, () -> adListener.onAdLoaded(this), () -> adListener.onError(this, new AdError("no placement id")));
    }
}
