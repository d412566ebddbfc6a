/*
 * Holds the mode flag set by the host, and a logger that writes to the debug log only while
 * AdConfig.debugMode is true.
 */
package app.ads;

import android.util.Log;

public class AdUtils {

    // set by the host; not 0 makes AdConfig.loadAds(Activity) take the default entry as the main one
    public static int mode = 0;

    static void log(String message) {
        if (AdConfig.debugMode) Log.d("AdConfig", message);
    }
}
