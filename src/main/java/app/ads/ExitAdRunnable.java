/*
 * Fetches the exit config from AdConfig and, only when both vendor and unit id are non-empty,
 * starts a rectangle load through BannerRunnable.makeAdView.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;

/*
 * loads the exit ad's rectangle, kept in AdConfig.exitAdView once loaded.
 */
class ExitAdRunnable implements Runnable {

    private final Activity activity;

    ExitAdRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ExitAdConfig config = AdConfig.getExitAdConfig(activity);
        if (TextUtils.isEmpty(config.getAdType()) || TextUtils.isEmpty(config.getAdId())) return;
        // The returned view is not kept here; only the copy its listener stores once loaded
        // remains.
        if (BannerRunnable.makeAdView(activity, config.getAdType(), config.getAdId(), true) == null) {
            AdUtils.log("unknown exit ad vendor " + config.getAdType());
        }
    }
}
