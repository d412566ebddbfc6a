/*
 * Keeps the AdMob ad it is attached to and shows it as soon as it loads. A failed load is only
 * logged, in debug mode, with the error code, and reaches no AdsListener.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/*
 * shows an AdMob interstitial of AdConfig.loadInterstitial once it has loaded.
 */
class InterstitialListener extends AdListener {

    private final InterstitialAd interstitialAd;

    InterstitialListener(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded() {
        interstitialAd.show();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        AdUtils.log("interstitial failed to load, error code " + errorCode);
    }
}
