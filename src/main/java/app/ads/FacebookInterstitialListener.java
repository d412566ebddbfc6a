/*
 * Keeps the ad it listens to so that onAdLoaded can show it at once. A failed load is only logged,
 * in debug mode, with the SDK's message, and no AdsListener hears of it.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/*
 * shows a Facebook interstitial of AdConfig.loadInterstitial once it has loaded.
 */
class FacebookInterstitialListener implements InterstitialAdListener {

    private final InterstitialAd interstitialAd;

    FacebookInterstitialListener(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onError(Ad ad, AdError error) {
        AdUtils.log("interstitial failed to load: " + error.getErrorMessage());
    }
}
