/*
 * Builds a banner view on the AdMob or Facebook SDK and puts it in a window, where it replaces the
 * one in AdConfig.bannerView; ExitAdRunnable also uses makeAdView, to load the larger exit
 * rectangle. run first removes the old banner. It then wraps the new ad view in a RelativeLayout,
 * records that layout as the shared bannerView and adds it with the caller's params. The ad loads
 * asynchronously, so the view goes into the window before its ad arrives.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import static app.ads.Constants.ADMOB_TYPE;
import static app.ads.Constants.FACEBOOK_TYPE;
import static app.ads.Constants.getKey;

/*
 * replaces the banner shown by a new one of the vendor, added to the window manager with the given params.
 */
class BannerRunnable implements Runnable {

    private final Context context;
    private final WindowManager windowManager;
    private final String vendor;
    private final String unitId;
    private final WindowManager.LayoutParams params;
    /**
     * Suffix for the unknown-vendor log line: " at position 4" from the int constructor, empty
     * from BannerDisplay.
     */
    private final String where;

    BannerRunnable(Context context, WindowManager windowManager, String vendor, String unitId, WindowManager.LayoutParams params, int position) {
        this(context, windowManager, vendor, unitId, params, " at position " + position);
    }

    BannerRunnable(Context context, WindowManager windowManager, String vendor, String unitId, WindowManager.LayoutParams params, String where) {
        this.context = context;
        this.windowManager = windowManager;
        this.vendor = vendor;
        this.unitId = unitId;
        this.params = params;
        this.where = where;
    }

    @Override
    public void run() {

        // Removing the old banner first keeps at most one banner in the window, even when the new
        // vendor is unknown and nothing replaces it.
        new BannerHideRunnable(windowManager).run();

        View adView = makeAdView(context, vendor, unitId, false);
        if (adView == null) {
            AdUtils.log("unknown banner vendor " + vendor + where);
            return;
        }

        // The window holds this RelativeLayout wrapper rather than the ad view, and
        // BannerHideRunnable later removes the wrapper.
        RelativeLayout layout = new RelativeLayout(context);
        layout.addView(adView);
        AdConfig.bannerView = layout;
        windowManager.addView(layout, params);
    }

    /*
     * makes and loads the vendor's banner, or its rectangle kept in AdConfig.exitAdView once loaded; null for an unknown vendor.
     */
    static View makeAdView(Context context, String vendor, String unitId, final boolean exitView) {

        if (vendor.equalsIgnoreCase(getKey(ADMOB_TYPE))) {
            final AdView adView = new AdView(context);
            // A medium rectangle for the exit ad and the standard banner otherwise; the Facebook
            // branch below picks the matching 250-high and 50-high sizes.
            adView.setAdSize(exitView ? AdSize.MEDIUM_RECTANGLE : AdSize.BANNER);
            adView.setAdUnitId(unitId);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // An exit view is published only after it has loaded, so a failed load leaves
                    // AdConfig.exitAdView as it was; banners are not recorded here.
                    if (exitView) AdConfig.exitAdView = adView;
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    AdUtils.log("ad view failed to load, error code " + errorCode);
                }
            });
            adView.loadAd(new AdRequest.Builder().build());
            return adView;
        }

        if (vendor.equalsIgnoreCase(getKey(FACEBOOK_TYPE))) {
            final com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, unitId,
                    exitView ? com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250 : com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            adView.setAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    if (exitView) AdConfig.exitAdView = adView;
                }

                @Override
                public void onError(Ad ad, AdError error) {
                    AdUtils.log("ad view failed to load: " + error.getErrorMessage());
                }
            });
            adView.loadAd();
            return adView;
        }

        // Callers treat null as an unknown vendor and log it; no view is made and no request is
        // sent.
        return null;
    }
}
