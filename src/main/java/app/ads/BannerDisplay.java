/*
 * Passes an empty where suffix, so its log line for an unknown vendor names only the vendor, with
 * no position.
 */
package app.ads;

import android.content.Context;
import android.view.WindowManager;

/*
 * the banner of BannerRunnable, for a banner with no position.
 */
class BannerDisplay extends BannerRunnable {

    BannerDisplay(Context context, WindowManager windowManager, String vendor, String unitId, WindowManager.LayoutParams params) {
        super(context, windowManager, vendor, unitId, params, "");
    }
}
