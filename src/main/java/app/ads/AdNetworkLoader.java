/*
 * Loads and shows one placement's interstitial on the AdMob or the Facebook SDK, chosen by the
 * entry's vendor or else by the default entry's vendor. loadAds starts a load, and the SDK
 * listener later calls loaded or failed. loaded marks the ad ready, stores the load time and shows
 * the ad when showWhenLoaded is set; failed reports to the one listener that all loaders share.
 * The loading flag stops a second load from starting while one is in flight, and show clears ready
 * so each loaded ad is shown once.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.json.JSONObject;

import static app.ads.Constants.ADMOB_TYPE;
import static app.ads.Constants.FACEBOOK_TYPE;
import static app.ads.Constants.NAME;
import static app.ads.Constants.UNIT_ID;
import static app.ads.Constants.VENDOR;
import static app.ads.Constants.getKey;

/*
 * loads and shows the interstitial of one placement on its vendor's SDK.
 */
public class AdNetworkLoader {

    /**
     * Static, so every loader reports to whichever listener was set last, whether by setListener
     * or by the most recent constructor.
     */
    private static AdsListener listener;

    private String id = "";
    private String vendor = "";
    private String unitId = "";
    private String defaultVendor = "";
    /**
     * loading blocks overlapping loads; ready is true from a successful load until show;
     * showWhenLoaded makes loaded show the ad at once.
     */
    private boolean loading, ready, showWhenLoaded;
    private InterstitialAd admobAd;
    private com.facebook.ads.InterstitialAd facebookAd;

    public AdNetworkLoader(JSONObject json, Activity activity, AdsListener adsListener) {
        listener = adsListener;
        init(json, activity, false);
    }

    public static void setListener(AdsListener adsListener) {
        listener = adsListener;
    }

    /*
     * reads the placement's entry; showWhenLoaded says whether the ad is shown as soon as it has loaded.
     */
    public void init(JSONObject json, Activity activity, boolean showWhenLoaded) {
        // A missing name keeps the current id, while a missing vendor or unit id resets to empty,
        // and getVendor then falls back to the default vendor.
        id = JsonHelper.getStringValue(json, getKey(NAME), id);
        vendor = JsonHelper.getStringValue(json, getKey(VENDOR), "");
        unitId = JsonHelper.getStringValue(json, getKey(UNIT_ID), "");
        this.showWhenLoaded = showWhenLoaded;
    }

    /*
     * takes the default entry, whose vendor serves a placement that names none.
     */
    public void setConfig(JSONObject json) {
        defaultVendor = JsonHelper.getStringValue(json, getKey(VENDOR), "");
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVendor() {
        return TextUtils.isEmpty(vendor) ? defaultVendor : vendor;
    }

    public String getUnitId() {
        return unitId;
    }

    public boolean isReady() {
        return ready;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void loadAds(final Activity activity) {

        // A call made while a load is in flight does nothing, but that load's callbacks still run
        // and show the ad if showWhenLoaded has been set meanwhile.
        if (loading) return;
        loading = true;
        ready = false;
        // Both ad references are cleared because show picks AdMob whenever admobAd is set; with a
        // stale one it could show the wrong ad.
        admobAd = null;
        facebookAd = null;
        String vendor = getVendor();

        // The vendor is matched without regard to case, so "AdMob" and "admob" both select the
        // AdMob SDK.
        if (vendor.equalsIgnoreCase(getKey(ADMOB_TYPE))) {
            admobAd = new InterstitialAd(activity);
            admobAd.setAdUnitId(unitId);
            admobAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    loaded(activity);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    failed("error code " + errorCode);
                }
            });
            admobAd.loadAd(new AdRequest.Builder().build());
        } else if (vendor.equalsIgnoreCase(getKey(FACEBOOK_TYPE))) {
            facebookAd = new com.facebook.ads.InterstitialAd(activity, unitId);
            facebookAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    loaded(activity);
                }

                @Override
                public void onError(Ad ad, AdError error) {
                    failed(error.getErrorMessage());
                }
            });
            facebookAd.loadAd();
        } else {
            // An unknown or empty vendor fails at once on the calling thread, with no SDK call,
            // and the reset loading flag lets a later call retry.
            failed("unknown vendor: " + vendor);
        }
    }

    /*
     * shows the loaded ad, or loads one and shows it once loaded.
     */
    public void showAds(Activity activity) {
        if (ready) {
            show();
        } else {
            // Set before loadAds so that a load already in flight, which loadAds will not restart,
            // still shows its ad when it arrives.
            showWhenLoaded = true;
            loadAds(activity);
        }
    }

    private void loaded(Activity activity) {
        loading = false;
        ready = true;
        // Stores the load time as whole seconds since the epoch, cast to int, under loaded_ plus
        // the id; commit writes synchronously, so the value can be read back at once.
        activity.getSharedPreferences("ads_prefs", Context.MODE_PRIVATE).edit().putInt("loaded_" + id, (int) (System.currentTimeMillis() / 1000L)).commit();
        if (showWhenLoaded) show();
    }

    private void failed(String message) {
        loading = false;
        // ready stays false, as loadAds left it; for example, id level with message "error code 3"
        // reaches the listener.
        if (listener != null) listener.onError(id, message);
    }

    private void show() {
        // Clearing both flags first means a later showAds loads a fresh ad instead of showing this
        // one again.
        ready = false;
        showWhenLoaded = false;
        if (admobAd != null) admobAd.show();
        else facebookAd.show();
    }
}
