/*
 * Removes the shared AdConfig.bannerView from the window manager and clears it. With no banner it
 * does nothing, so running it twice has no further effect.
 */
package app.ads;

import android.view.WindowManager;

class BannerHideRunnable implements Runnable {

    private final WindowManager windowManager;

    BannerHideRunnable(WindowManager windowManager) {
        this.windowManager = windowManager;
    }

    @Override
    public void run() {
        if (AdConfig.bannerView == null) return;
        windowManager.removeView(AdConfig.bannerView);
        AdConfig.bannerView = null;
    }
}
