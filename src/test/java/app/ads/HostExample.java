/*
 * Prints a transcript: each call starts a "> " line, followed by indented listener errors, debug
 * log lines and whatever call finds new after running the main looper. The last* fields hold what
 * was on screen after the previous call. This way each step reports only new dialogs, banners and
 * toasts, plus the removal of the previous banner. All calls share one activity and AdConfig's
 * static state, so each depends on the ones before it; for example, hideBanner removes the banner
 * that showBanner(4) added.
 */
package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.facebook.ads.AdSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.nio.file.Files;
import java.nio.file.Paths;

import static org.robolectric.Shadows.shadowOf;

/*
 * Plays the game engine's part, which is not here. It stores a config and a catalog as the config
 * provider would, calls each public method of AdConfig once in the order a game would, and prints what a player sees.
 * Run: mvn -q test -Dtest=HostExample [-Dconfig=FILE -Dcatalog=FILE]
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    private Activity activity;
    /**
     * Compared by identity, so each dialog is reported only on the call that opened it.
     */
    private Dialog lastDialog;
    /**
     * When this banner leaves the window, the next call reports its removal.
     */
    private View lastBanner;
    private CharSequence lastToast;

    @Test
    public void playGame() throws Exception {
        // Routes Log output, including AdUtils.log lines, to standard output.
        ShadowLog.stream = System.out;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Turns on AdUtils.log, so SDK load failures that reach no listener still appear in the
        // transcript.
        AdConfig.debugMode = true;
        AdConfig.setAdListener((id, message) -> System.out.println("  listener.onError(" + id + ", " + message + ")"));
        // The files are read as raw bytes and encoded, so they must hold real JSON with double
        // quotes; a missing file throws before any AdConfig call.
        activity.getSharedPreferences("ads_prefs", Context.MODE_PRIVATE).edit()
                .putString("config", base64(System.getProperty("config", "sample/config.json")))
                .putString("catalog", base64(System.getProperty("catalog", "sample/catalog.json")))
                .commit();

        // Registered before any load, so a placement absent from the config still gets a vendor
        // and a unit.
        call("setDefaultAds(app-wide)", () -> AdConfig.setDefaultAds(activity, "fallback-unit", "admob", 1, 1, 0, 0, 0, 0));
        call("setDefaultAds(level_end)", () -> AdConfig.setDefaultAds(activity, "level_end", "fallback-placement", "facebook", 1, 1, 0, 0, 0, 0));
        call("loadAds(main)", () -> AdConfig.loadAds(activity));
        call("loadAds(level_end)", () -> AdConfig.loadAds("level_end", activity));
        call("showAds(main)", () -> AdConfig.showAds(activity));
        call("showAds(level_end)", () -> AdConfig.showAds("level_end", activity));
        call("loadAndShowAds(level_end)", () -> AdConfig.loadAndShowAds("level_end", activity));
        call("loadInterstitial(admob)", () -> AdConfig.loadInterstitial("admob", "direct-unit", activity));
        call("addTest", () -> {
            AdConfig.addTest("test-device");
            System.out.println("  test device kept: " + AdSettings.isTestDevice("test-device"));
        });
        call("showBanner(4)", () -> AdConfig.showBanner(activity, 4));
        call("hideBanner", () -> AdConfig.hideBanner(activity));
        call("loadExitAds", () -> AdConfig.loadExitAds(activity));
        call("isExitAdLoaded", () -> System.out.println("  returned " + AdConfig.isExitAdLoaded()));
        call("showExitAds", () -> AdConfig.showExitAds(activity));
        call("getAppListJson", () -> System.out.println("  returned " + AdConfig.getAppListJson(activity)));
        call("getMoreApp", () -> System.out.println("  returned " + AdConfig.getMoreApp(activity)));
        call("checkConfig", () -> AdConfig.checkConfig(activity));
        call("showMessage", () -> AdConfig.showMessage(activity, "Thanks for playing"));
    }

    private static String base64(String file) throws Exception {
        // Encodes the file's bytes unchanged; no quote swapping is done, unlike in the tests'
        // helper.
        return Base64.encodeToString(Files.readAllBytes(Paths.get(file)), Base64.NO_WRAP);
    }

    // runs one call, lets the main looper run, then prints what has newly appeared
    private void call(String name, Runnable action) {
        System.out.println("> " + name);
        // The action runs on the test thread, and idle then runs what it posted and the ad
        // callbacks, so both print under this call's name.
        action.run();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        // An AlertDialog is the exit dialog, and any other dialog is an interstitial's full-screen
        // one.
        if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
            if (dialog instanceof AlertDialog) {
                System.out.println("  exit dialog: " + describe(AdConfig.exitAdView) + ", button "
                        + ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).getText());
            } else {
                View content = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
                System.out.println("  full-screen interstitial placeholder, " + describe(content));
            }
        }
        // Stored even when nothing was printed, so an unchanged dialog is not reported again.
        lastDialog = dialog;

        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        View banner = AdConfig.bannerView;
        // Printed only once the banner is really in the window; the gravity is in hex, for example
        // 0x51 for CENTER_HORIZONTAL | BOTTOM at position 4.
        if (banner != lastBanner && windows.getViews().contains(banner)) {
            System.out.println("  banner in the window, gravity 0x" + Integer.toHexString(((WindowManager.LayoutParams) banner.getLayoutParams()).gravity)
                    + ": " + describe(((ViewGroup) banner).getChildAt(0)));
        }
        // Reported on the call after which the previous banner has left the window, such as
        // hideBanner.
        if (lastBanner != null && !windows.getViews().contains(lastBanner)) System.out.println("  banner removed from the window");
        lastBanner = banner;

        CharSequence toast = ShadowToast.getTextOfLatestToast();
        // Compared by text, so a toast that repeats the last text is not printed.
        if (toast != null && !toast.equals(lastToast)) System.out.println("  toast: " + toast);
        lastToast = toast;
    }

    private static String describe(View view) {
        // Masks off the alpha byte, so 0xFF388E3C prints as #388E3C; the background must be a
        // ColorDrawable.
        return String.format("%s in #%06X", view.getClass().getName(), ((ColorDrawable) view.getBackground()).getColor() & 0xFFFFFF);
    }
}
