/*
 * Robolectric tests of AdConfig's public methods and of the rules behind them. Each test stores a
 * config, and sometimes a catalog, as Base64 JSON in ads_prefs, then calls AdConfig. It then runs
 * the main looper, so posted work and ad callbacks finish before the assertions. A shown
 * interstitial is recognised by the latest showing dialog and the background colour of its
 * content, ADMOB or FACEBOOK. Every listener error is collected as "id: message", so tests compare
 * the exact sequence of errors.
 */
package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.facebook.ads.AdSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdConfigTest {

    // the colours of the stand-ins' placeholders
    private static final int ADMOB = 0xFF388E3C;
    private static final int FACEBOOK = 0xFF1976D2;

    private Activity activity;
    /**
     * Filled by the listener set in setUp; a test clears it only where it checks the errors call
     * by call.
     */
    private final List<String> errors = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // AdConfig keeps its placements, banner, exit view and mode in static fields that outlive
        // a test, so each is reset here to keep tests independent.
        AdConfig.adList.clear();
        AdConfig.bannerView = null;
        AdConfig.exitAdView = null;
        AdUtils.mode = 0;
        AdConfig.setAdListener((id, message) -> errors.add(id + ": " + message));
    }

    // stores the config and the catalog as the host does; single quotes stand for double ones
    private void store(String config, String catalog) {
        // commit writes at once, so AdConfig reads the new values on its next call; a null catalog
        // leaves any earlier catalog in place.
        SharedPreferences.Editor editor = prefs().edit().putString("config", base64(config));
        if (catalog != null) editor.putString("catalog", base64(catalog));
        editor.commit();
    }

    private static String base64(String json) {
        // Swaps single quotes for double ones and encodes without line breaks, so {'a': 1} is
        // stored as the Base64 of {"a": 1}.
        return Base64.encodeToString(json.replace('\'', '"').getBytes(), Base64.NO_WRAP);
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences("ads_prefs", Context.MODE_PRIVATE);
    }

    private static int now() {
        // Seconds since the epoch as an int, the unit AdNetworkLoader.loaded stores, compared with
        // a delta of 2 in case the clock ticks during a test.
        return (int) (System.currentTimeMillis() / 1000L);
    }

    private static void idle() {
        // Runs every task queued on the main looper, including the SDK callbacks that complete a
        // load.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AdNetworkLoader loader(String tag) {
        for (AdEntry entry : AdConfig.adList) if (entry.getTag().equals(tag)) return entry.getLoader();
        return null;
    }

    private static Dialog shown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    // the colour of the full-screen placeholder shown last, 0 when none shows
    private static int shownColour() {
        Dialog dialog = shown();
        if (dialog == null) return 0;
        // The first child of the content frame carries the vendor's colour; a background that is
        // not a ColorDrawable would throw ClassCastException.
        View content = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        return ((ColorDrawable) content.getBackground()).getColor();
    }

    private List<View> windowViews() {
        return Shadow.<ShadowWindowManagerImpl>extract(activity.getWindowManager()).getViews();
    }

    // one test per public method

    @Test
    public void setAdListenerReplacesTheListener() {
        List<String> second = new ArrayList<>();
        AdConfig.setAdListener((id, message) -> second.add(id + ": " + message));
        // The unknown-vendor error is reported synchronously, with no idle, and reaches only the
        // second listener.
        store("{'ads': {'level': {'vendor': 'other', 'id': 'unit'}}}", null);

        AdConfig.loadAds("level", activity);

        assertTrue(errors.isEmpty());
        assertEquals(Arrays.asList("level: unknown vendor: other"), second);
    }

    /**
     * With no stored config, a tag that has its own default uses it, and any other tag falls back
     * to the app-wide default.
     */
    @Test
    public void setDefaultAdsServesLoadsWithoutConfig() {
        AdConfig.setDefaultAds(activity, "app-unit", "admob", 1, 1, 0, 0, 0, 0);
        AdConfig.setDefaultAds(activity, "level", "level-unit", "facebook", 1, 1, 0, 0, 0, 0);

        AdConfig.loadAds("level", activity);
        AdConfig.loadAds("other", activity);

        assertEquals("facebook", loader("level").getVendor());
        assertEquals("level-unit", loader("level").getUnitId());
        assertEquals("admob", loader("other").getVendor());
        assertEquals("app-unit", loader("other").getUnitId());
    }

    /**
     * Loads without showing and stamps loaded_main with the current second.
     */
    @Test
    public void loadAdsPreloadsTheMainPlacement() {
        store("{'ads': {'main': {'vendor': 'admob', 'id': 'main-unit'}}}", null);

        AdConfig.loadAds(activity);
        idle();

        assertTrue(loader("main").isReady());
        assertEquals(now(), prefs().getInt("loaded_main", 0), 2);
        assertNull(shown());
        assertTrue(errors.isEmpty());
    }

    /**
     * With after 1 and step 1 the first call is already due, so the placement loads but nothing is
     * shown.
     */
    @Test
    public void loadAdsOfATagPreloadsIt() {
        store("{'ads': {'level': {'vendor': 'facebook', 'id': 'unit', 'after': 1, 'step': 1}}}", null);

        AdConfig.loadAds("level", activity);
        idle();

        assertTrue(loader("level").isReady());
        assertNull(shown());
    }

    /**
     * The ad is loaded first and shown when it arrives; the show time is stamped under main, apart
     * from loaded_main.
     */
    @Test
    public void showAdsLoadsAndShowsTheMainPlacement() {
        store("{'ads': {'main': {'vendor': 'admob', 'id': 'main-unit'}}}", null);

        AdConfig.showAds(activity);
        idle();

        assertEquals(ADMOB, shownColour());
        assertEquals(now(), prefs().getInt("main", 0), 2);
    }

    /**
     * A preloaded ad shows without idle, and showing it clears ready so the same ad is not shown
     * twice.
     */
    @Test
    public void showAdsOfATagShowsItsPreloadedAd() {
        store("{'ads': {'level': {'vendor': 'facebook', 'id': 'unit', 'after': 1, 'step': 1}}}", null);
        AdConfig.loadAds("level", activity);
        idle();

        AdConfig.showAds("level", activity);

        assertEquals(FACEBOOK, shownColour());
        assertFalse(loader("level").isReady());
    }

    /**
     * Nothing shows before the looper runs, because the ad appears only once its load completes.
     */
    @Test
    public void loadAndShowAdsShowsOnceLoaded() {
        store("{'ads': {'level': {'vendor': 'facebook', 'id': 'unit', 'after': 1, 'step': 1}}}", null);

        AdConfig.loadAndShowAds("level", activity);
        assertNull(shown());
        idle();

        assertEquals(FACEBOOK, shownColour());
    }

    /**
     * Each call makes a new interstitial; the second dialog is the latest and carries the Facebook
     * colour.
     */
    @Test
    public void loadInterstitialShowsTheVendorsAd() {
        AdConfig.loadInterstitial("admob", "unit", activity);
        idle();
        assertEquals(ADMOB, shownColour());

        AdConfig.loadInterstitial("facebook", "placement", activity);
        idle();
        assertEquals(FACEBOOK, shownColour());
    }

    @Test
    public void addTestRegistersTheDevice() {
        AdConfig.addTest("device-1");

        assertTrue(AdSettings.isTestDevice("device-1"));
    }

    /**
     * Position 4 puts an AdMob banner from the banner entry into the window inside a layout;
     * hideBanner removes that same layout and clears bannerView.
     */
    @Test
    public void showBannerAddsItToTheWindowAndHideBannerRemovesIt() {
        store("{'ads': {'banner': {'vendor': 'admob', 'id': 'banner-unit'}}}", null);

        AdConfig.showBanner(activity, 4);
        idle();
        View banner = AdConfig.bannerView;
        assertTrue(windowViews().contains(banner));
        assertEquals(com.google.android.gms.ads.AdView.class, AdConfig.bannerView.getChildAt(0).getClass());

        AdConfig.hideBanner(activity);
        idle();
        assertFalse(windowViews().contains(banner));
        assertNull(AdConfig.bannerView);
    }

    /**
     * The rectangle from the quit entry is recorded only when its load completes, so
     * isExitAdLoaded turns true only after idle.
     */
    @Test
    public void loadExitAdsLoadsTheExitView() {
        store("{'ads': {'quit': {'vendor': 'facebook', 'id': 'quit-placement'}}}", null);

        AdConfig.loadExitAds(activity);
        assertFalse(AdConfig.isExitAdLoaded());
        idle();

        assertTrue(AdConfig.isExitAdLoaded());
        assertEquals(com.facebook.ads.AdView.class, AdConfig.exitAdView.getClass());
    }

    /**
     * The exit view becomes the dialog's content, so its root is the dialog's decor view; OK
     * closes the dialog.
     */
    @Test
    public void showExitAdsShowsTheExitViewInADialog() {
        store("{'ads': {'quit': {'vendor': 'admob', 'id': 'quit-unit'}}}", null);
        AdConfig.loadExitAds(activity);
        idle();

        AdConfig.showExitAds(activity);

        AlertDialog dialog = (AlertDialog) shown();
        assertSame(dialog.getWindow().getDecorView(), AdConfig.exitAdView.getRootView());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    /**
     * The moreApps array comes back as compact JSON text, with no catalog needed.
     */
    @Test
    public void getAppListJsonReturnsMoreApps() {
        store("{'moreApps': ['a', 'b']}", null);

        assertEquals("[\"a\",\"b\"]", AdConfig.getAppListJson(activity));
    }

    @Test
    public void getMoreAppReturnsTheCatalogEntries() {
        store("{'moreApps': ['a']}", "{'a': {'active': 1, 'name': 'A'}}");

        assertEquals("[{\"active\":1,\"name\":\"A\"}]", AdConfig.getMoreApp(activity));
    }

    @Test
    public void showMessageShowsAToast() {
        AdConfig.showMessage(activity, "hello");
        idle();

        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    // the rules and error paths under the public methods

    @Test
    public void callCountersMakeAPlacementDueOnCallsAfterThenEveryStep() {
        // With after 2 and step 3, the placement is due on call 2 and then on every third call, so
        // calls 1 to 8 give 2, 5, 8; every other call reports "not due yet".
        store("{'ads': {'level': {'vendor': 'admob', 'id': 'unit', 'after': 2, 'step': 3}}}", null);
        List<Integer> due = new ArrayList<>();

        for (int call = 1; call <= 8; call++) {
            errors.clear();
            AdConfig.loadAds("level", activity);
            idle();
            if (errors.isEmpty()) due.add(call);
            else assertEquals(Arrays.asList("level: not due yet for ad level"), errors);
            // A call that is not due creates no loader, so after call 1 no loader exists yet.
            if (call == 1) assertNull(loader("level"));
        }

        assertEquals(Arrays.asList(2, 5, 8), due);
        assertTrue(loader("level").isReady());
    }

    @Test
    public void showAdsWaitsForTheStepOfTheMainPlacement() {
        // For the main placement, step counts seconds: a show within 60 seconds of the last one is
        // refused with the seconds left.
        store("{'ads': {'main': {'vendor': 'admob', 'id': 'main-unit', 'step': 60}}}", null);
        AdConfig.loadAds(activity);
        idle();
        AdConfig.showAds(activity);
        Dialog first = shown();

        AdConfig.showAds(activity);
        idle();
        assertEquals(1, errors.size());
        // 59 or 60 depending on whether a second boundary passed since the first show; the first
        // dialog is still the latest.
        assertTrue(errors.get(0), errors.get(0).matches("main: wait seconds: (59|60)"));
        assertSame(first, shown());

        // Moving the last show time under main back 61 seconds, past the 60-second step, lets the
        // next showAds open a new dialog with no new error.
        prefs().edit().putInt("main", now() - 61).commit();
        AdConfig.showAds(activity);
        idle();
        assertNotSame(first, shown());
        assertEquals(1, errors.size());
    }

    @Test
    public void loadAdsReusesAFreshAdAndReloadsAnOldOne() {
        store("{'ads': {'main': {'vendor': 'admob', 'id': 'main-unit'}}}", null);
        AdConfig.loadAds(activity);
        idle();

        // Just after a load the ad is fresh, so loadAds keeps it ready and starts no new load.
        AdConfig.loadAds(activity);
        assertTrue(loader("main").isReady());

        // A load time 1801 seconds back is old enough that loadAds drops the ready ad and loads
        // again, reusing the one entry.
        prefs().edit().putInt("loaded_main", now() - 1801).commit();
        AdConfig.loadAds(activity);
        assertFalse(loader("main").isReady());
        idle();
        assertTrue(loader("main").isReady());
        assertEquals(now(), prefs().getInt("loaded_main", 0), 2);
        assertEquals(1, AdConfig.adList.size());
    }

    /**
     * An absent tag gives two errors, one for the missing placement and one for not being due. An
     * entry without an id gets its own message, and an unknown vendor fails in the loader, so
     * nothing shows.
     */
    @Test
    public void placementErrorsReachTheListenerWithTheTag() {
        store("{'ads': {'nounit': {'vendor': 'admob', 'after': 1, 'step': 1}, 'odd': {'vendor': 'other', 'id': 'unit', 'after': 1, 'step': 1}}}", null);

        AdConfig.loadAds("absent", activity);
        AdConfig.loadAds("nounit", activity);
        AdConfig.loadAndShowAds("odd", activity);
        idle();

        assertEquals(Arrays.asList(
                "absent: placement absent is not in the config",
                "absent: not due yet for ad absent",
                "nounit: no unit id or app id for ad: nounit",
                "odd: unknown vendor: other"), errors);
        assertNull(shown());
    }

    /**
     * Text that is not Base64, or Base64 of text that is not JSON, counts as no config, so the
     * level default serves both the load and the show.
     */
    @Test
    public void aBadStoredConfigFallsBackToTheDefaultAds() {
        AdConfig.setDefaultAds(activity, "level", "level-unit", "facebook", 1, 1, 0, 0, 0, 0);

        for (String config : new String[]{"%% not base64 %%", base64("not json")}) {
            prefs().edit().putString("config", config).commit();
            // Clearing adList makes loadAds build the placement again from the bad config rather
            // than reuse the previous pass's loader.
            AdConfig.adList.clear();

            AdConfig.loadAds("level", activity);
            AdConfig.loadAndShowAds("level", activity);
            idle();

            assertEquals("level-unit", loader("level").getUnitId());
            assertEquals(FACEBOOK, shownColour());
            shown().dismiss();
        }
    }

    /**
     * With mode 1, a config that holds only a default entry still yields a main loader built from
     * it, with no error.
     */
    @Test
    public void aModeOtherThanZeroTakesTheDefaultEntryAsMain() {
        store("{'ads': {'default': {'vendor': 'facebook', 'id': 'default-unit'}}}", null);
        AdUtils.mode = 1;

        AdConfig.loadAds(activity);

        assertEquals("default-unit", loader("main").getUnitId());
        assertTrue(errors.isEmpty());
    }

    @Test
    public void bannerPositionsGiveSixGravitiesAndAnIncompleteBannerNone() {
        store("{'ads': {'banner': {'vendor': 'facebook', 'id': 'banner-placement'}}}", null);
        // Positions 0 to 5 run top left, top centre, top right, bottom right, bottom centre,
        // bottom left; 7, outside that range, gets top centre like 1.
        int[] gravities = {Gravity.LEFT | Gravity.TOP, Gravity.CENTER_HORIZONTAL | Gravity.TOP, Gravity.RIGHT | Gravity.TOP,
                Gravity.RIGHT | Gravity.BOTTOM, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, Gravity.LEFT | Gravity.BOTTOM,
                Gravity.CENTER_HORIZONTAL | Gravity.TOP};
        int[] positions = {0, 1, 2, 3, 4, 5, 7};
        int before = windowViews().size();

        for (int i = 0; i < positions.length; i++) {
            AdConfig.showBanner(activity, positions[i]);
            idle();
            assertEquals(gravities[i], ((WindowManager.LayoutParams) AdConfig.bannerView.getLayoutParams()).gravity);
            // Each new banner replaces the old one, so the window always holds exactly one view
            // more than at the start.
            assertEquals(before + 1, windowViews().size());
        }

        AdConfig.hideBanner(activity);
        idle();
        // A banner entry without an id makes no banner, and the window is back to its starting
        // count.
        store("{'ads': {'banner': {'vendor': 'admob'}}}", null);
        AdConfig.showBanner(activity, 1);
        idle();
        assertNull(AdConfig.bannerView);
        assertEquals(before, windowViews().size());
    }

    @Test
    public void appListsHoldOnlyActiveAppsInOrderOrNothing() {
        // With no config, or a config without moreApps, both lists are empty JSON arrays.
        assertEquals("[]", AdConfig.getAppListJson(activity));
        assertEquals("[]", AdConfig.getMoreApp(activity));

        store("{'ads': {}}", null);
        assertEquals("[]", AdConfig.getAppListJson(activity));
        assertEquals("[]", AdConfig.getMoreApp(activity));

        // The order follows moreApps, not the catalog, and b with active 0 is left out, giving c
        // then a.
        store("{'moreApps': ['c', 'a', 'b']}", "{'a': {'active': 1}, 'b': {'active': 0}, 'c': {'active': 1, 'name': 'C'}}");
        assertEquals("[{\"active\":1,\"name\":\"C\"},{\"active\":1}]", AdConfig.getMoreApp(activity));
    }

    /**
     * With no loaded exit view, showExitAds shows an interstitial from the quit entry instead.
     */
    @Test
    public void showExitAdsWithNoExitViewShowsAnInterstitial() {
        store("{'ads': {'quit': {'vendor': 'facebook', 'id': 'quit-placement'}}}", null);

        AdConfig.showExitAds(activity);
        idle();

        assertEquals(FACEBOOK, shownColour());
    }
}
