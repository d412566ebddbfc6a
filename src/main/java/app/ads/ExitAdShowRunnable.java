/*
 * Takes the vendor and unit id only for the fallback path. The dialog has a single OK button with
 * no handler, so tapping it just closes the dialog.
 */
package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

/*
 * shows the loaded exit ad in a dialog, or else an interstitial of the exit ad's vendor.
 */
class ExitAdShowRunnable implements Runnable {

    private final Activity activity;
    private final String vendor;
    private final String unitId;

    ExitAdShowRunnable(Activity activity, String vendor, String unitId) {
        this.activity = activity;
        this.vendor = vendor;
        this.unitId = unitId;
    }

    @Override
    public void run() {
        View view = AdConfig.exitAdView;
        if (view == null) {
            // With no loaded exit view, an interstitial is loaded now and its listener shows it on
            // arrival, so nothing appears if that load fails.
            AdConfig.loadInterstitial(vendor, unitId, activity);
            return;
        }
        // a dialog shown before still holds the view
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        new AlertDialog.Builder(activity).setView(view).setPositiveButton(android.R.string.ok, null).show();
    }
}
