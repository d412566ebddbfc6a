package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static app.ads.Constants.ADMOB_TYPE;
import static app.ads.Constants.ADS_SECTION;
import static app.ads.Constants.EXIT_SECTION;
import static app.ads.Constants.FACEBOOK_TYPE;
import static app.ads.Constants.OTHER_TYPE;
import static app.ads.Constants.UNIT_ID;
import static app.ads.Constants.VENDOR;
import static app.ads.Constants.getKey;

public class AdConfig {

    public static boolean debugMode = false;
    private static AdsListener listener;

    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    public static ArrayList<AdEntry> adList;

    static RelativeLayout bannerView;
    static View exitAdView;
    static boolean defaultAdsFound, initialized;

    /*
    *
    * This method will return the Exit Advertisement Config.
    *
    * */
    static ExitAdConfig getExitAdConfig(Activity act) {
        return readExitAdConfig(act);
    }

    /*
    *
    *
    *
    *
    *
    * return Default mode config ads json object.
    *
    * */
    private static JSONObject getDefaultAdsJson(Context context) {

        JSONObject adJson = null;

        if (!context.getSharedPreferences(decodeString(9507, 15693), Context.MODE_PRIVATE).getString(decodeString(9547, 8549), "").equalsIgnoreCase("")) {

            SharedPreferences sharedPreferences = context.getSharedPreferences(decodeString(9564, -5460), Context.MODE_PRIVATE);

            String id = sharedPreferences.getString(decodeString(9547, 8549), "");
            String name = sharedPreferences.getString(decodeString(9590, 11271), "");
            int limit = sharedPreferences.getInt(decodeString(9536, 25900), 1);
            int interval = sharedPreferences.getInt(decodeString(9511, 25801), 1);
            int priority = sharedPreferences.getInt(decodeString(9575, -63), 0);
            int showTakeMs = sharedPreferences.getInt(decodeString(9557, -19074), 0);
            int closeTakeMs = sharedPreferences.getInt(decodeString(9583, 1391), 0);
            int autoShow = sharedPreferences.getInt(decodeString(9517, 1891), 0);

            try {
                adJson = new JSONObject()
                        .put(decodeString(9547, 8549), id)
                        .put(decodeString(9590, 11271), name)
                        .put(decodeString(9536, 25900), limit)
                        .put(decodeString(9511, 25801), interval)
                        .put(decodeString(9540, 28551), new JSONObject()
                                .put(decodeString(9544, 28768), new JSONObject()
                                        .put(decodeString(9583, 1391), closeTakeMs)
                                        .put(decodeString(9517, 1891), autoShow)
                                        .put(decodeString(9575, -63), priority)
                                        .put(decodeString(9557, -19074), showTakeMs)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return adJson;
    }

    /*
    *
    *
    *
    *
    *
    *
    * return ads json object.
    *
    * */
    private static JSONObject getAdsJson(String tag, Context context) {

        SharedPreferences sharedPreferences;

        if (!context.getSharedPreferences(decodeString(9562, 12824) + tag, Context.MODE_PRIVATE).getString(decodeString(9547, 8549), "").equalsIgnoreCase("")) {

            sharedPreferences = context.getSharedPreferences(decodeString(9562, 12824) + tag, Context.MODE_PRIVATE);

        } else {

            sharedPreferences = context.getSharedPreferences(decodeString(9581, -4559), Context.MODE_PRIVATE);

        }

        String id = sharedPreferences.getString(decodeString(9547, 8549), "");
        String name = sharedPreferences.getString(decodeString(9590, 11271), "");
        int limit = sharedPreferences.getInt(decodeString(9536, 25900), 1);
        int interval = sharedPreferences.getInt(decodeString(9511, 25801), 1);
        int priority = sharedPreferences.getInt(decodeString(9575, -63), 0);
        int showTakeMs = sharedPreferences.getInt(decodeString(9557, -19074), 0);
        int closeTakeMs = sharedPreferences.getInt(decodeString(9583, 1391), 0);
        int autoShow = sharedPreferences.getInt(decodeString(9517, 1891), 0);

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(tag,
                    new JSONObject()
                            .put(decodeString(9547, 8549), id)
                            .put(decodeString(9590, 11271), name)
                            .put(decodeString(9536, 25900), limit)
                            .put(decodeString(9511, 25801), interval)
                            .put(decodeString(9558, -8317), new JSONObject()
                                    .put(decodeString(9544, 28768), new JSONObject()
                                            .put(decodeString(9583, 1391), closeTakeMs)
                                            .put(decodeString(9517, 1891), autoShow)
                                            .put(decodeString(9575, -63), priority)
                                            .put(decodeString(9557, -19074), showTakeMs))));
            if (!context.getSharedPreferences(decodeString(9564, -5460), Context.MODE_PRIVATE).getString(decodeString(9547, 8549), "").equalsIgnoreCase("")) {
                jsonObject.put(decodeString(9544, 28768), getDefaultAdsJson(context));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return jsonObject;
    }

    /*
    *
    *
    *
    *
    * post the given message to the UI thread
    *
    * */
    public static void showMessage(Activity activity, String msg) {

        activity.runOnUiThread(new MessageRunnable(activity, msg));
    }

    /*
    *
    *
    *
    *
    * show banner to the given position
    *
    * the position is taken modulo 6
    *
    * */
    static void showBannerAd(Context context, int position) {

        displayBanner(context, position);
    }

    /*
    *
    *
    *
    * preload interstitial ads for showing fastly
    *
    * */

    public static void loadInterstitial(String type, String unitId, Context context) {

        if (!TextUtils.isEmpty(type)) {
            if (type.equalsIgnoreCase(getKey(ADMOB_TYPE))) {
                if (!TextUtils.isEmpty(unitId)) {
                    final InterstitialAd interstitialAd = new InterstitialAd(context);
                    interstitialAd.setAdUnitId(unitId);
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    interstitialAd.setAdListener(new InterstitialListener(interstitialAd));
                }
            } else if (type.equalsIgnoreCase(getKey(OTHER_TYPE))) {

                if (!TextUtils.isEmpty(unitId)) {

                }
            } else if (type.equalsIgnoreCase(getKey(FACEBOOK_TYPE))) {
                if (!TextUtils.isEmpty(unitId)) {
                    final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, unitId);
                    interstitialAd.setAdListener(new FacebookInterstitialListener(interstitialAd));
                    interstitialAd.loadAd();
                }
            }
        }
    }

    private static boolean shouldShowAd(String id, int limit, int interval, Context context) {

        if (limit == 0 || interval == 0) return false;

        int count = context.getSharedPreferences(decodeString(9577, -29685), Context.MODE_PRIVATE).getInt(getKey(Constants.COUNTER_PREFIX) + id, 0);
        return (count >= limit) && (count == limit || ((count - limit) % interval) == 0);
    }

    /*
    *
    *
    *
    * add test device
    *
    * */
    public static void addTest(String id) {
        AdSettings.addTestDevice(id);
    }

    /*
    *
    *
    * reads the exit ad type and id from the stored config.
    *
    * */
    private static ExitAdConfig readExitAdConfig(Activity activity) {

        JSONObject adsJson = null;
        String adType = "";
        String adId = "";

        SharedPreferences preferences = activity.getSharedPreferences(decodeString(9577, -29685), Context.MODE_PRIVATE);

        try {

            String jsonData = new String(Base64.decode(preferences.getString(decodeString(9551, -28382), "").getBytes(), Base64.CRLF));

            if (JsonHelper.isValidJson(jsonData)) {
                JSONObject jsonObject = new JSONObject(jsonData);
                if (jsonObject.has(getKey(ADS_SECTION))) {
                    adsJson = (JSONObject) jsonObject.get(getKey(ADS_SECTION));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (adsJson != null) {

            try {

                Iterator<String> keys = adsJson.keys();

                while (keys.hasNext()) {

                    String k = keys.next();

                    if (adsJson.get(k) instanceof JSONObject) {

                        JSONObject obj = (JSONObject) adsJson.get(k);

                        if (k.equalsIgnoreCase(decodeString(9593, 19153))) {
                            adType = JsonHelper.getStringValue(obj, getKey(VENDOR), "");
                            adId = JsonHelper.getStringValue(obj, getKey(UNIT_ID), "");
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            if (TextUtils.isEmpty(adType) || TextUtils.isEmpty(adId)) {
                AdUtils.log(decodeString(9566, -9835));
                return new ExitAdConfig("", "");
            } else {

                return new ExitAdConfig(adId, adType);
            }

        } else {
            AdUtils.log(decodeString(9555, -9318));
            return new ExitAdConfig("", "");
        }

    }

    /*
    *
    *
    *
    *
    *
    * return more app json list
    *
    * */
    public static String getAppListJson(Context context) {

        JSONArray jsonArray = null;

        SharedPreferences preferences = context.getSharedPreferences(decodeString(9577, -29685), Context.MODE_PRIVATE);

        try {

            String jsonData = new String(Base64.decode(preferences.getString(decodeString(9551, -28382), "").getBytes(), Base64.CRLF));

            if (JsonHelper.isValidJson(jsonData)) {

                JSONObject jsonObject = new JSONObject(jsonData);
                if (jsonObject.has(decodeString(9594, -15811)))
                    jsonArray = jsonObject.getJSONArray(decodeString(9505, 15718));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (jsonArray == null) {
            AdUtils.log(decodeString(9560, 2705));
            return decodeString(9596, -29112);
        }

        return jsonArray.toString();

    }

    private static void displayBanner(final Context context, int position) {
        AdUtils.log(decodeString(9595, -24625));
        String adType = "";
        String adId = "";
        JSONObject adsJson = null;
        SharedPreferences preferences = context.getSharedPreferences(decodeString(9577, -29685), Context.MODE_PRIVATE);

        try {

            String jsonData = new String(Base64.decode(preferences.getString(decodeString(9551, -28382), "").getBytes(), Base64.CRLF));
            if (JsonHelper.isValidJson(jsonData)) {
                JSONObject jsonObject = new JSONObject(jsonData);
                if (jsonObject.has(getKey(ADS_SECTION))) {
                    adsJson = (JSONObject) jsonObject.get(getKey(ADS_SECTION));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (adsJson != null) {

            try {

                Iterator<String> keys = adsJson.keys();

                while (keys.hasNext()) {

                    String k = keys.next();

                    if (adsJson.get(k) instanceof JSONObject) {

                        JSONObject obj = (JSONObject) adsJson.get(k);

                        if (k.equalsIgnoreCase(decodeString(9587, -17382))) {
                            adType = JsonHelper.getStringValue(obj, getKey(VENDOR), "");
                            adId = JsonHelper.getStringValue(obj, getKey(UNIT_ID), "");
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            if (TextUtils.isEmpty(adType) || TextUtils.isEmpty(adId)) {
                AdUtils.log(decodeString(9556, -8326));
                return;
            }

        } else {
            AdUtils.log(decodeString(9555, -9318));
            return;
        }

        System.out.println(decodeString(9549, -1076) + adType + decodeString(9552, 25096) + adId);

        int align;

        switch (position % 6) {

            case 0:

                align = Gravity.LEFT | Gravity.TOP;
                break;

            case 1:

                align = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                break;

            case 2:

                align = Gravity.RIGHT | Gravity.TOP;
                break;

            case 3:

                align = Gravity.RIGHT | Gravity.BOTTOM;
                break;

            case 4:

                align = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                break;

            case 5:

                align = Gravity.LEFT | Gravity.BOTTOM;
                break;

            default:
                align = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        }

        final WindowManager windowManager = (WindowManager) context.getSystemService(decodeString(9573, 24555));
        final WindowManager.LayoutParams params;

        if (DeviceInfo.isOreo) {
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    PixelFormat.TRANSLUCENT);
        } else {
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    PixelFormat.TRANSLUCENT);
        }

        params.gravity = align;

        try {

            new Handler(Looper.getMainLooper()).post(new BannerDisplay(context, windowManager, adType, adId, params));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /*
    *
    * reads the exit section's unit id from the stored config.
    *
    *
    * */


    public static void checkConfig(Activity activity) {

        SharedPreferences preferences = activity.getSharedPreferences(decodeString(9577, -29685), Context.MODE_PRIVATE);
        JSONObject appSettingJson = null;

        String jsonData = new String(Base64.decode(preferences.getString(decodeString(9551, -28382), "").getBytes(), Base64.CRLF));

        try {

            if (JsonHelper.isValidJson(jsonData)) {
                JSONObject jsonObject = new JSONObject(jsonData);
                appSettingJson = jsonObject.getJSONObject(getKey(EXIT_SECTION));

                String id = JsonHelper.getStringValue(appSettingJson, getKey(UNIT_ID), "");

                if (TextUtils.isEmpty(id)) {

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static String getMoreApp(Context context) {

        SharedPreferences preferences = context.getSharedPreferences(decodeString(9577, -29685), Context.MODE_PRIVATE);
        JSONArray jsonArray = null;

        try {

            String jsonData = new String(Base64.decode(preferences.getString(decodeString(9551, -28382), "").getBytes(), Base64.CRLF));

            if (JsonHelper.isValidJson(jsonData)) {
                JSONObject jsonObject = new JSONObject(jsonData);

                if (jsonObject.has(decodeString(9539, 23437))) {

                    jsonArray = jsonObject.getJSONArray(decodeString(9565, 27647));
                    String id;

                    JSONArray activeAppList = new JSONArray();

                    jsonData = new String(Base64.decode(context.getSharedPreferences(decodeString(9577, -29685), Context.MODE_PRIVATE).getString(decodeString(9541, -28872), ""), Base64.CRLF));

                    for (int i = 0; i < jsonArray.length(); i++) {

                        id = jsonArray.getString(i);

                        JSONObject appListJson = new JSONObject(jsonData);

                        if (appListJson.has(id)) {

                            if (appListJson.getJSONObject(id).getInt(decodeString(9563, -4367)) == 1) {
                                activeAppList.put(activeAppList.length(), appListJson.getJSONObject(id));
                            }

                        }

                    }

                    return activeAppList.toString();
                } else {

                    return decodeString(9542, 22848);
                }
            } else {

                return decodeString(9542, 22848);
            }

        } catch (Exception e) {

            e.printStackTrace();

            return decodeString(9542, 22848);
        }
    }

    public static void hideBanner(Context context) {
        final WindowManager windowManager = (WindowManager) context.getSystemService(decodeString(9573, 24555));

        try {

            new Handler(Looper.getMainLooper()).post(new BannerHideRunnable(windowManager));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isExitAdLoaded() {
        return (exitAdView != null);
    }

    /*
    *
    *
    *
    * load the ad of the default placement
    *
    *
    * */

    public static void loadAds(final Activity activity) {

        JSONObject adsJson = null;
        JSONObject mainAdsJson = null;
        JSONObject appSettingJson = null;

        AdUtils.log(decodeString(9537, -3316) + decodeString(9508, 18671));
        int mode = AdUtils.mode;
        boolean readyFound = false;

        SharedPreferences preferences = activity.getSharedPreferences(decodeString(9577, -29685), Context.MODE_PRIVATE);

        try {

            String jsonData = new String(Base64.decode(preferences.getString(decodeString(9551, -28382), "").getBytes(), Base64.CRLF));

            if (JsonHelper.isValidJson(jsonData)) {

                JSONObject jsonObject = new JSONObject(jsonData);
                if (jsonObject.has(getKey(ADS_SECTION))) {
                    adsJson = (JSONObject) jsonObject.get(getKey(ADS_SECTION));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

            if (listener != null)
                listener.onError(decodeString(9579, 29387), decodeString(9518, 6169));
        }

        if (adsJson == null) {
            adsJson = getAdsJson(decodeString(9579, 29387), activity);
        }

        try {

            Iterator<String> keys = adsJson.keys();

            while (keys.hasNext()) {

                String k = keys.next();

                if (adsJson.get(k) instanceof JSONObject) {

                    JSONObject obj = (JSONObject) adsJson.get(k);

                    if (k.equalsIgnoreCase(decodeString(9544, 28768))) {
                        defaultAdsFound = true;
                    }

                    if (k.equalsIgnoreCase(decodeString(9579, 29387))) {
                        mainAdsJson = obj;
                        mainAdsJson.put(getKey(Constants.NAME), k);
                        readyFound = true;
                    } else if (k.equalsIgnoreCase(decodeString(9544, 28768))) {

                        appSettingJson = obj;

                        // with a non-zero mode the settings entry is taken as the main entry too
                        if (mode != 0) {
                            mainAdsJson = obj;
                            mainAdsJson.put(getKey(Constants.NAME), k);
                            readyFound = true;
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

            if (listener != null)
                listener.onError(decodeString(9579, 29387), decodeString(9599, -8534));
        }

        if (!readyFound) {

            if (listener != null) {
                listener.onError(decodeString(9579, 29387), decodeString(9538, 8076) + decodeString(9579, 29387) + decodeString(9504, -15467));

            }
        }

        int counter = preferences.getInt(getKey(Constants.COUNTER_PREFIX) + decodeString(9579, 29387), 0);
        counter++;
        preferences.edit().putInt(getKey(Constants.COUNTER_PREFIX) + decodeString(9579, 29387), counter).commit();

        for (int i = 0; i < adList.size(); i++) {

            AdEntry entry = adList.get(i);

            if (entry.getTag().equalsIgnoreCase(decodeString(9579, 29387))) {

                entry.getLoader().init(mainAdsJson, activity, false);
                entry.getLoader().setConfig(appSettingJson);
                AdNetworkLoader.setListener(listener);

                if (!TextUtils.isEmpty(entry.getLoader().getUnitId()) && !TextUtils.isEmpty(entry.getLoader().getVendor())) {

                    entry.getLoader().setLoading(false);

                    int loadingTime = activity.getSharedPreferences(decodeString(9577, -29685), Context.MODE_PRIVATE).getInt(decodeString(9548, -18482) + decodeString(9579, 29387), 0);

                    if ((((int) (System.currentTimeMillis() / 1000L)) - loadingTime) > 1800 || !(entry.getLoader().isReady())) {

                        entry.getLoader().loadAds(activity);

                        AdUtils.log(decodeString(9512, 364));

                        if (mode == 0) return;
                    }

                    AdUtils.log(decodeString(9580, 27362) + decodeString(9579, 29387) + decodeString(9513, 10284) + (((int) (System.currentTimeMillis() / 1000L)) - loadingTime - 1800) + decodeString(9553, 7308) + entry.getLoader().isReady());

                    if (mode != 0) return;

                } else {

                    if (listener != null) {

                        listener.onError(entry.getLoader().getId(), decodeString(9545, 22170) + entry.getLoader().getId());

                    }
                }

                return;
            }
        }

        AdNetworkLoader loader = new AdNetworkLoader(mainAdsJson, activity, listener);
        loader.setConfig(appSettingJson);
        loader.setId(decodeString(9579, 29387));

        if (!TextUtils.isEmpty(loader.getUnitId()) && !TextUtils.isEmpty(loader.getVendor())) {

            loader.loadAds(activity);

        } else {

            if (listener != null)
                listener.onError(loader.getId(), decodeString(9545, 22170) + loader.getId());

        }

        adList.add(new AdEntry(loader, decodeString(9579, 29387)));

    }

    /*
    *
    *
    *
    *
    * load ads for given placeID and add it to list for showing it later on.
    *
    * */
    public static void loadAds(String tag, final Activity activity) {

        AdUtils.log(decodeString(9567, 15722) + tag);

        JSONObject adsJson = null;
        JSONObject mainAdsJson = null;
        JSONObject appSettingJson = null;

        SharedPreferences preferences = activity.getSharedPreferences(decodeString(9577, -29685), Context.MODE_PRIVATE);

        try {

            String jsonData = new String(Base64.decode(preferences.getString(decodeString(9551, -28382), "").getBytes(), Base64.CRLF));

            if (JsonHelper.isValidJson(jsonData)) {

                JSONObject jsonObject = new JSONObject(jsonData);
                if (jsonObject.has(getKey(ADS_SECTION))) {
                    adsJson = (JSONObject) jsonObject.get(getKey(ADS_SECTION));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

            if (listener != null)
                listener.onError(tag, decodeString(9518, 6169));
        }

        if (adsJson == null) {

            adsJson = getAdsJson(tag, activity);
        }

        boolean readyFound = false;
        int limit = 0;
        int interval = 0;

        try {

            Iterator<String> keys = adsJson.keys();

            while (keys.hasNext()) {

                String k = keys.next();

                if (adsJson.get(k) instanceof JSONObject) {

                    JSONObject obj = (JSONObject) adsJson.get(k);

                    if (k.equalsIgnoreCase(decodeString(9544, 28768))) {
                        defaultAdsFound = true;
                    }

                    if (k.equalsIgnoreCase(tag)) {
                        limit = JsonHelper.getIntValue(obj, getKey(Constants.LIMIT), 1);
                        interval = JsonHelper.getIntValue(obj, getKey(Constants.INTERVAL), 1);
                        mainAdsJson = obj;
                        mainAdsJson.put(getKey(Constants.NAME), k);
                        readyFound = true;
                    } else if (k.equalsIgnoreCase(decodeString(9544, 28768))) {
                        appSettingJson = obj;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

            if (listener != null)
                listener.onError(tag, decodeString(9599, -8534));
        }

        if (!readyFound) {

            if (listener != null) {
                listener.onError(tag, decodeString(9538, 8076) + tag + decodeString(9504, -15467));
            }
        }


        int counter = preferences.getInt(getKey(Constants.COUNTER_PREFIX) + tag, 0);
        counter++;
        preferences.edit().putInt(getKey(Constants.COUNTER_PREFIX) + tag, counter).commit();

        if (shouldShowAd(tag, limit, interval, activity)) {

            for (int i = 0; i < adList.size(); i++) {

                AdEntry entry = adList.get(i);

                if (entry.getTag().equalsIgnoreCase(tag)) {

                    entry.getLoader().init(mainAdsJson, activity, false);
                    entry.getLoader().setConfig(appSettingJson);
                    AdNetworkLoader.setListener(listener);

                    if (!TextUtils.isEmpty(entry.getLoader().getUnitId()) && !TextUtils.isEmpty(entry.getLoader().getVendor())) {

                        entry.getLoader().setLoading(false);
                        entry.getLoader().loadAds(activity);

                    } else {

                        if (listener != null) {

                            listener.onError(entry.getLoader().getId(), decodeString(9545, 22170) + entry.getLoader().getId());

                        }
                    }
                    return;
                }
            }

            AdNetworkLoader loader = new AdNetworkLoader(mainAdsJson, activity, listener);
            loader.setConfig(appSettingJson);
            loader.setId(tag);

            if (!TextUtils.isEmpty(loader.getUnitId()) && !TextUtils.isEmpty(loader.getVendor())) {

                loader.loadAds(activity);

            } else {

                if (listener != null) {

                    listener.onError(loader.getId(), decodeString(9545, 22170) + loader.getId());

                }
            }

            adList.add(new AdEntry(loader, tag));

        } else {

            if (listener != null) {
                listener.onError(tag, decodeString(9578, -30408) + tag);
            }
        }

    }

    /*
    *
    *
    * load and show ads with given tag
    *
    * */

    public static void loadAndShowAds(String tag, final Activity activity) {

        AdUtils.log(decodeString(9506, 24327) + tag);

        JSONObject adsJson = null;
        JSONObject mainAdsJson = null;
        JSONObject appSettingJson = null;

        SharedPreferences preferences = activity.getSharedPreferences(decodeString(9577, -29685), Context.MODE_PRIVATE);

        try {

            String jsonData = new String(Base64.decode(preferences.getString(decodeString(9551, -28382), "").getBytes(), Base64.CRLF));

            if (JsonHelper.isValidJson(jsonData)) {

                JSONObject jsonObject = new JSONObject(jsonData);
                if (jsonObject.has(getKey(ADS_SECTION))) {
                    adsJson = (JSONObject) jsonObject.get(getKey(ADS_SECTION));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

            if (listener != null)
                listener.onError(tag, decodeString(9518, 6169));
        }

        if (adsJson == null) {
            adsJson = getAdsJson(tag, activity);
            AdUtils.log(adsJson.toString());
        }

        boolean readyFound = false;
        int limit = 0;
        int interval = 0;

        try {

            Iterator<String> keys = adsJson.keys();

            while (keys.hasNext()) {

                String k = keys.next();

                if (adsJson.get(k) instanceof JSONObject) {

                    JSONObject obj = (JSONObject) adsJson.get(k);

                    if (k.equalsIgnoreCase(decodeString(9544, 28768))) {
                        defaultAdsFound = true;
                    }

                    if (k.equalsIgnoreCase(tag)) {
                        limit = JsonHelper.getIntValue(obj, getKey(Constants.LIMIT), 1);
                        interval = JsonHelper.getIntValue(obj, getKey(Constants.INTERVAL), 1);
                        mainAdsJson = obj;
                        mainAdsJson.put(getKey(Constants.NAME), k);
                        readyFound = true;
                    } else if (k.equalsIgnoreCase(decodeString(9544, 28768))) {
                        appSettingJson = obj;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

            if (listener != null)
                listener.onError(tag, decodeString(9599, -8534));
        }

        if (!readyFound) {

            if (listener != null)
                listener.onError(tag, decodeString(9510, 10515) + tag + decodeString(9597, -3402));
        }

        int counter = preferences.getInt(getKey(Constants.COUNTER_PREFIX) + tag, 0);
        counter++;
        preferences.edit().putInt(getKey(Constants.COUNTER_PREFIX) + tag, counter).commit();

        if (shouldShowAd(tag, limit, interval, activity)) {

            AdNetworkLoader loader = new AdNetworkLoader(mainAdsJson, activity, listener);
            loader.setConfig(appSettingJson);
            loader.setId(tag);

            if (!TextUtils.isEmpty(loader.getUnitId()) && !TextUtils.isEmpty(loader.getVendor())) {

                loader.setLoading(false);
                loader.showAds(activity);

            } else {

                if (listener != null) {

                    listener.onError(loader.getId(), decodeString(9545, 22170) + loader.getId());

                }
            }

        } else {
            if (listener != null) {
                listener.onError(tag, decodeString(9570, 26329) + tag);
            }
        }

    }

    /*
    *
    *
    * load exit time advertisement on the UI thread.
    *
    *
    * */

    public static void loadExitAds(final Activity activity) {

        try {
            activity.runOnUiThread(new ExitAdRunnable(activity));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void setAdListener(AdsListener adsListener) {
        listener = adsListener;
        AdNetworkLoader.setListener(listener);
    }

    public static void setDefaultAds(Context context, String id, String name, int limit, int interval, int priority, int showTakeMs, int closeTakeMs, int autoShow) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(decodeString(9589, 25574), Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(decodeString(9547, 8549), id).commit();
        sharedPreferences.edit().putString(decodeString(9590, 11271), name).commit();
        sharedPreferences.edit().putInt(decodeString(9536, 25900), limit).commit();
        sharedPreferences.edit().putInt(decodeString(9511, 25801), interval).commit();
        sharedPreferences.edit().putInt(decodeString(9575, -63), priority).commit();
        sharedPreferences.edit().putInt(decodeString(9557, -19074), showTakeMs).commit();
        sharedPreferences.edit().putInt(decodeString(9583, 1391), closeTakeMs).commit();
        sharedPreferences.edit().putInt(decodeString(9517, 1891), autoShow).commit();
    }

    public static void setDefaultAds(Context context, String placeId, String id, String name, int limit, int interval, int priority, int showTakeMs, int closeTakeMs, int autoShow) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(decodeString(9559, -4482) + placeId, Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(decodeString(9585, -26976), id).commit();
        sharedPreferences.edit().putString(decodeString(9572, -20102), name).commit();
        sharedPreferences.edit().putInt(decodeString(9582, 3891), limit).commit();
        sharedPreferences.edit().putInt(decodeString(9514, -20797), interval).commit();
        sharedPreferences.edit().putInt(decodeString(9586, -27432), priority).commit();
        sharedPreferences.edit().putInt(decodeString(9569, -4220), showTakeMs).commit();
        sharedPreferences.edit().putInt(decodeString(9554, -31861), closeTakeMs).commit();
        sharedPreferences.edit().putInt(decodeString(9576, -2337), autoShow).commit();
    }

    /*
    *
    *
    * show the default placement ad once its interval has passed.
    *
    *
    * */

    public static void showAds(Activity activity) {

        AdUtils.log(decodeString(9588, -29676) + decodeString(9579, 29387));

        JSONObject adsJson = null;
        JSONObject mainAdsJson = null;
        JSONObject appSettingJson = null;
        int interval = 60;

        SharedPreferences preferences = activity.getSharedPreferences(decodeString(9577, -29685), Context.MODE_PRIVATE);

        try {

            String jsonData = new String(Base64.decode(preferences.getString(decodeString(9551, -28382), "").getBytes(), Base64.CRLF));
            if (JsonHelper.isValidJson(jsonData)) {

                JSONObject jsonObject = new JSONObject(jsonData);
                if (jsonObject.has(getKey(ADS_SECTION))) {
                    adsJson = (JSONObject) jsonObject.get(getKey(ADS_SECTION));
                }

            }

        } catch (Exception e) {
            e.printStackTrace();

            if (listener != null)
                listener.onError(decodeString(9579, 29387), decodeString(9518, 6169));
        }

        if (adsJson == null) {
            adsJson = getAdsJson(decodeString(9579, 29387), activity);
        }

        try {

            Iterator<String> keys = adsJson.keys();

            while (keys.hasNext()) {

                String k = keys.next();

                if (adsJson.get(k) instanceof JSONObject) {

                    JSONObject obj = (JSONObject) adsJson.get(k);

                    if (k.equalsIgnoreCase(decodeString(9579, 29387))) {
                        interval = JsonHelper.getIntValue(obj, getKey(Constants.INTERVAL), 60);
                        mainAdsJson = obj;
                    } else if (k.equalsIgnoreCase(decodeString(9544, 28768))) {
                        appSettingJson = obj;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

            if (listener != null)
                listener.onError(decodeString(9579, 29387), decodeString(9599, -8534));
        }

        int loadingTime = activity.getSharedPreferences(decodeString(9577, -29685), Context.MODE_PRIVATE).getInt(decodeString(9579, 29387), 0);

        if ((((int) (System.currentTimeMillis() / 1000L)) - loadingTime) >= interval) {

            for (int i = 0; i < adList.size(); i++) {

                AdEntry entry = adList.get(i);

                if (entry.getTag().equalsIgnoreCase(decodeString(9579, 29387))) {

                    AdNetworkLoader loader = entry.getLoader();
                    loader.setConfig(appSettingJson);

                    if (!TextUtils.isEmpty(loader.getUnitId()) && !TextUtils.isEmpty(loader.getVendor())) {

                        loader.setLoading(false);
                        loader.showAds(activity);

                        activity.getSharedPreferences(decodeString(9577, -29685), Context.MODE_PRIVATE).edit().putInt(decodeString(9579, 29387), (int) (System.currentTimeMillis() / 1000L)).commit();

                    } else {

                        if (listener != null) {

                            listener.onError(loader.getId(), decodeString(9545, 22170) + loader.getId());

                        }

                    }
                    return;
                }
            }

            AdNetworkLoader loader = new AdNetworkLoader(mainAdsJson, activity, listener);
            loader.setConfig(appSettingJson);
            loader.setId(decodeString(9579, 29387));

            if (!TextUtils.isEmpty(loader.getUnitId()) && !TextUtils.isEmpty(loader.getVendor())) {

                loader.showAds(activity);

                activity.getSharedPreferences(decodeString(9577, -29685), Context.MODE_PRIVATE).edit().putInt(decodeString(9579, 29387), (int) (System.currentTimeMillis() / 1000L)).commit();

            } else {

                if (listener != null) {

                    listener.onError(loader.getId(), decodeString(9545, 22170) + loader.getId());

                }
            }

            adList.add(new AdEntry(loader, decodeString(9579, 29387)));
        } else {

            if (listener != null)
                listener.onError(decodeString(9579, 29387), decodeString(9598, -12798) + (interval - (((int) (System.currentTimeMillis() / 1000L)) - loadingTime)));
        }

    }

    public static void showAds(String tag, final Activity activity) {

        AdUtils.log(decodeString(9543, 45) + tag);

        JSONObject adsJson = null;
        JSONObject mainAdsJson = null;
        JSONObject appSettingJson = null;

        SharedPreferences preferences = activity.getSharedPreferences(decodeString(9574, 10669), Context.MODE_PRIVATE);

        try {

            String jsonData = new String(Base64.decode(preferences.getString(decodeString(9550, 28545), "").getBytes(), Base64.CRLF));
            if (JsonHelper.isValidJson(jsonData)) {

                JSONObject jsonObject = new JSONObject(jsonData);
                if (jsonObject.has(getKey(ADS_SECTION))) {
                    adsJson = (JSONObject) jsonObject.get(getKey(ADS_SECTION));
                }

            }

        } catch (Exception e) {
            e.printStackTrace();

            if (listener != null)
                listener.onError(tag, decodeString(9546, -25373));
        }

        if (adsJson == null) {
            adsJson = getAdsJson(tag, activity);
        }

        int limit = 0;
        int interval = 0;

        try {

            Iterator<String> keys = adsJson.keys();

            while (keys.hasNext()) {

                String k = keys.next();

                if (adsJson.get(k) instanceof JSONObject) {

                    JSONObject obj = (JSONObject) adsJson.get(k);

                    if (k.equalsIgnoreCase(tag)) {
                        mainAdsJson = obj;
                        limit = JsonHelper.getIntValue(obj, getKey(Constants.LIMIT), 1);
                        interval = JsonHelper.getIntValue(obj, getKey(Constants.INTERVAL), 1);
                    } else if (k.equalsIgnoreCase(decodeString(9591, -27726))) {
                        appSettingJson = obj;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

            if (listener != null)
                listener.onError(tag, decodeString(9571, 12282));
        }

        if (shouldShowAd(tag, limit, interval, activity)) {

            for (int i = 0; i < adList.size(); i++) {

                AdEntry entry = adList.get(i);

                if (entry.getTag().equalsIgnoreCase(tag)) {

                    AdNetworkLoader loader = entry.getLoader();
                    loader.setConfig(appSettingJson);

                    if (!TextUtils.isEmpty(loader.getUnitId()) && !TextUtils.isEmpty(loader.getVendor())) {

                        loader.setLoading(false);
                        loader.showAds(activity);

                    } else {

                        if (listener != null) {

                            listener.onError(loader.getId(), decodeString(9568, -10382) + loader.getId());

                        }

                    }
                }
            }
        }
    }

    /*
    *
    *
    *
    * show banner at the given position.
    *
    * */

    public static void showBanner(final Context context, int position) {

        String adType = "";
        String adId = "";
        JSONObject adsJson = null;
        SharedPreferences preferences = context.getSharedPreferences(decodeString(9577, -29685), Context.MODE_PRIVATE);

        try {
            String jsonData = new String(Base64.decode(preferences.getString(decodeString(9551, -28382), "").getBytes(), Base64.CRLF));

            if (JsonHelper.isValidJson(jsonData)) {
                JSONObject jsonObject = new JSONObject(jsonData);
                if (jsonObject.has(getKey(ADS_SECTION))) {
                    adsJson = (JSONObject) jsonObject.get(getKey(ADS_SECTION));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

        }

        if (adsJson != null) {

            try {

                Iterator<String> keys = adsJson.keys();

                while (keys.hasNext()) {

                    String k = keys.next();

                    if (adsJson.get(k) instanceof JSONObject) {

                        JSONObject obj = (JSONObject) adsJson.get(k);

                        if (k.equalsIgnoreCase(decodeString(9592, 29598))) {
                            adType = JsonHelper.getStringValue(obj, getKey(VENDOR), "");
                            adId = JsonHelper.getStringValue(obj, getKey(UNIT_ID), "");
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            if (TextUtils.isEmpty(adType) || TextUtils.isEmpty(adId)) {
                AdUtils.log(decodeString(9561, 27562));
                return;
            }

        } else {
            AdUtils.log(decodeString(9509, 27501));
            return;
        }

        System.out.println(decodeString(9584, 16494) + adType + decodeString(9515, -17870) + adId);

        int align;

        switch (position % 6) {

            case 0:

                align = Gravity.LEFT | Gravity.TOP;
                break;

            case 1:

                align = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                break;

            case 2:

                align = Gravity.RIGHT | Gravity.TOP;
                break;

            case 3:

                align = Gravity.RIGHT | Gravity.BOTTOM;
                break;

            case 4:

                align = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                break;

            case 5:

                align = Gravity.LEFT | Gravity.BOTTOM;
                break;

            default:
                align = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        }

        final WindowManager windowManager = (WindowManager) context.getSystemService(decodeString(9516, -29805));
        final WindowManager.LayoutParams params;

        if (DeviceInfo.isOreo) {
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    PixelFormat.TRANSLUCENT);
        } else {
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    PixelFormat.TRANSLUCENT);
        }

        params.gravity = align;

        try {

            new Handler(Looper.getMainLooper()).post(new BannerRunnable(context, windowManager, adType, adId, params, position));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /*
    *
    * show the exit advertisement on the UI thread.
    *
    * */
    public static void showExitAds(Activity activity) {

        try {
            activity.runOnUiThread(new ExitAdShowRunnable(activity, readExitAdConfig(activity).getAdType(), readExitAdConfig(activity).getAdId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static {

        String[] strings = new String[79];
        int count = 0;
        String packed = "\u00ac\u000b\u00a0\u00ec\u00fb\u00ab'e\u00baZIi\u00fb\u0000V\u0099A\u0017\u009a&\u00b8>\u0091\u00a9\u00ea\u00cd\u0099A\u008f\n\u000e\u0083\u0005\u0018\u00d3\u007f@\u00b3\u008ez\u0013\u00day:\u00f7|+\u008d\u00ea\u00cc\u00aa\u00c1\u0019 \u00e7\u00a8\u0093\u00feH\u0017\u000f\u00a6O(\u00fe)\u001b\u0094\u00df1\u000c\"\u0099\u00a6)\u008a\u0006J\u001d)tL\u0090\u0006Z\u00ed\n\u00e7(\u00e7\u0009,\u0088\r\u00dci\u00d9\u00b9\u0015@\u0004v\u0016*\u009e\u0007\u0083@\u00f1\u00a5\u00e7\u00a4J\u0009\u00c3\u0004\u00f0M\u00d6\u00ebNS\u00be\u0013\u00abf\u0014\u0014\u00b9W5e\u00db[#'| #k\u008fW9\u0004\u001aP\\S\n\u001f\u00b6J.\u00c4#\u00bb\u00be\u0007\u00e2\u000b\u0086\u00f3X\u00b3\u00d7#\u00fb\u00b8m\u0080x\u0005\u000c\n\u000e\u00f4\u00ec\u000b?\u009b1\u009bd\u00be\u00ab\u0016\u0090?\u00d2\u000f?S\u00113A3NXEk\u007f\u0004\u00f1\u00b7V\u0002\u00b5\u00f3\u0004\u00ef}\u0019\u00f3\u0006\u0099\u00c9\u00c5`\u00dbY\u0009\u00e3M\u00b8\u00c1\u0010D\u00cd\u00c2\u00bc\u000b~;G\u00aa4\u0000\u0087\u00dc\u00e2\u000c\u0089\u0006S\u0018\n\u00d4(\u0084\u0007,s\u00bd\u00bc\u00cd2\u0099\u0006<YqrM\u001b\u0004L\u00cc\u0009L\u0008\u0006\u00b4\u00c4\u000b@\\\u009e\u00f2\u000ee\u00a5\u0081\u00fa\u00e4\u00c4\u008b\u0081\u0088\u00c3+\u00fe'\u0081\u0002D5\u0015b\u00d2\u00adDcG4>\u00d8;\u0005\u0015h\u00b2<1z=\u000e\u00e9\u0083\u000e\u0014\u000b\u00c4\"YI\u00e5#\u00d7\u00b3f\u0003\u009a\u00d2\u000f\u0089k\u00cdz\u0095\u008b\u0003\u00cd\u00c3N|\u00d1m \u00f3";
        int packedLength = packed.length();
        int segmentLength = 29;
        int position = -1;
        boolean secondPart = false;

        // two packed strings of length-prefixed segments, each segment xor-ed with a 7-value key
        while (true) {

            int start = position + 1;
            char[] chars = packed.substring(start, start + segmentLength).toCharArray();

            int index = 0;
            do {
                int key;

                switch (index % 7) {

                    case 0:
                        key = 29;
                        break;
                    case 1:
                        key = 32;
                        break;
                    case 2:
                        key = 21;
                        break;
                    case 3:
                        key = 126;
                        break;
                    case 4:
                        key = 7;
                        break;
                    case 5:
                        key = 75;
                        break;
                    default:
                        key = 111;
                }

                chars[index] = (char) (key ^ chars[index]);
                index++;
            } while (index < chars.length);

            strings[count++] = new String(chars).intern();

            position = start + segmentLength;
            if (position < packedLength) {
                segmentLength = packed.charAt(position);
            } else if (!secondPart) {
                secondPart = true;
                packed = "M,&0\u00e9\u0009\u001c\u001b\u00b5\u00ff~\u00f2\u0000\u0014\u0005\n \u00ac\u00adm8K$\u00b3\u00f4C\u00086[\u00c2\u00f6\u0080\u00e3\u0086\u0005\u0006\u000e\n{\u0017\u009bX\u0007!\u00f7\u00e9\u00a8\u000e\u00b3\u00c8\u0002!\u00fd\u0009\u001b\u0000\u00a7h\u00f3q\u00b1d3\u0007\u0010<:U=\u000f\u0087\u001d[\u00ab^\u00f8$)\u00dc5\u00c5P\u00a6(\u0006(\u00e9\u009c\u00b6\u00b7d2g\u00bcj\u00f9\u0095\u00c7v\u0000r\nB\u00b7\u00b4\u00e1\u00b8\u00f3\u00f9\u00ee8\u00a6\u0002\u00d5\u0019\u00078}13\u00abnl\u000f87\u00f1\u00bf]\u00a2\u00cdj5-q\u00cc0\u00aen\u0006:}\u00901}o\u0006h\u00ca\u00da\u00c74\u00b1\u0005\u00ca\u0018\u00af\u0007\u0098\u0009\u001a\u00bb.L=\u00a0\u001c\u00b28\u000bj@\u009b\u00e01\u00d1\u0001\u00fb\u00c5\u0082x\u001c[&^].\u0011\u00828\u00dc\u00cf\\:\u009a\u00e2\u0085[Lu\u00fbfo\u00fd\u008aBJ\u0009\u0007c\u001b\u00a2\u0003\u00a297r\u0080p\u009cnD\u00a4\u0096\u00b9\u00f5\u00ac\u00aa\u00ba\u00b0\u00b7\u001c\u00cf\u00fdx\u00b1\u00d9\u0091\n\u00dd\u00a2\u007f<\u009c\u00fb\u00a9#\u00b3h\u00067\u00f7\\\u00a8\u007f\u00af\u000eD\u00ec\u0000P\u00c8V\u0089<\u00d4SLa\u00b0_\u0018j\u00dcI\u0006\u00f1\u00fd\u00a8\u00c6\u0086\u001f\u00e7\u00d4H(\u00ee\u009f\u000f\u00f9\u0009\u0008\u0099\u0001\u008d\u00b5\u001b\u0089\u00f6\u00c7\u0087\u009b\u00a5\u0015\u008a.1\u0012O\\\u00c4\u00ac\u0003\u0081O\u00d5\u0009\u00b0\u0018h\u0082\u0003\u0086\u00c7\u000e\u00df\u00f9s\u00f2\u00a6\u0002D\u00b6m\u0002{KV\u001a\u0006\\^\u0004\u00d7\u00a9_\u000bA?\u00a0*\u00c8\u0010\u0018\u00de\u0011L\u00f7\u0008\u0007\u00ac\u00e4\u0008D<\u001e\u00fe\u001c6\u00ca\u00d0 \u00db\u001b\u00b4z\u00c5\u00b8\u0014\u001f\u00ca\u00f6\u008f@\u0011\u00d0\u00d2\u00de\u00b1*\u00b6@\u009b\u00d9\u0084\u0097\u0009b\u00a9z\u00a9\u00878?M\u00e2\u0015\u00bf\u00f9\u0016!\u0014\u00eb\u00da\u00ab\u0005\u0089\u00beC\u001fx\u00d2h\u00a7\u0016\u00b5\u008c\u00f4\u0008s\u0095j/\u0095\u00d8$b\u0012)\u00ff\u0013c\u00aaa\u0090q\\\u0003\u00bd\u00b7!\u00db\u00a8\u00f6\u009dl\u000b^VC\u0007\u00b4\u00b5\u0097j\u00e0\u00da\u00c9\u0004\u001d\u0087\u00bc\u00a9\u001c7\r\u00d38\u009f\u00bd\u00b4\u00ad\u001a}\u0084l\u0081(\u00e6\u0002 ^v\u0003\u00deQ\u00bc\u00d7\u008c\u00bb\u00df5\u0014V\n1\u0087\u00b9\u00dc\u0005\u0097\u00f3\u00ad\u009cX\u0008\u0006]o\u00b19. \u0004K\u0094\u00a7b\r\u0018I\u00e5\u00f5\u0099\u00dc\u0098i\u00fd\u0018/\u00e6_\u001b\u0090\u00fa\u00e5[\u00bf\u008e\u009eu\u00d6u\u00e5\u0006\u0001r\u00dc\u00c2}\u0084\u008a\u00f2\u00b3\u00b6\u00f6\u00f7\u0085\u00a1\u00dd\u0004\u00ec9S\u00d7\u0005\\\u00a0}\u0010\u00c2\u0006zA\u000er\u00a8U\u00073\u00a5\u00e7\u0019%3\u0012\nTkvz\u00e0\u0080\u00f2\u0080Yk";
                packedLength = packed.length();
                segmentLength = 5;
                position = -1;
            } else {
                break;
            }
        }

        encodedStrings = strings;
        decodedStrings = new String[79];
        adList = new ArrayList<>();
        defaultAdsFound = false;
        initialized = false;
    }

    private static String decodeString(int id, int seed) {
        int slot = 65535 & (id ^ 9568);

        if (decodedStrings[slot] == null) {

            char[] chars = encodedStrings[slot].toCharArray();
            int tableKey;

            switch (chars[0] & 255) {

                case 0:
                    tableKey = 130;
                    break;
                case 1:
                    tableKey = 159;
                    break;
                case 2:
                    tableKey = 112;
                    break;
                case 3:
                    tableKey = 122;
                    break;
                case 4:
                    tableKey = 59;
                    break;
                case 5:
                    tableKey = 245;
                    break;
                case 6:
                    tableKey = 184;
                    break;
                case 7:
                    tableKey = 97;
                    break;
                case 8:
                    tableKey = 219;
                    break;
                case 9:
                    tableKey = 132;
                    break;
                case 10:
                    tableKey = 190;
                    break;
                case 11:
                    tableKey = 21;
                    break;
                case 12:
                    tableKey = 35;
                    break;
                case 13:
                    tableKey = 247;
                    break;
                case 14:
                    tableKey = 211;
                    break;
                case 15:
                    tableKey = 32;
                    break;
                case 16:
                    tableKey = 215;
                    break;
                case 17:
                    tableKey = 195;
                    break;
                case 18:
                    tableKey = 220;
                    break;
                case 19:
                    tableKey = 36;
                    break;
                case 20:
                    tableKey = 16;
                    break;
                case 21:
                    tableKey = 128;
                    break;
                case 22:
                    tableKey = 67;
                    break;
                case 23:
                    tableKey = 183;
                    break;
                case 24:
                    tableKey = 185;
                    break;
                case 25:
                    tableKey = 54;
                    break;
                case 26:
                    tableKey = 136;
                    break;
                case 27:
                    tableKey = 199;
                    break;
                case 28:
                    tableKey = 182;
                    break;
                case 29:
                    tableKey = 98;
                    break;
                case 30:
                    tableKey = 201;
                    break;
                case 31:
                    tableKey = 37;
                    break;
                case 32:
                    tableKey = 188;
                    break;
                case 33:
                    tableKey = 91;
                    break;
                case 34:
                    tableKey = 46;
                    break;
                case 35:
                    tableKey = 84;
                    break;
                case 36:
                    tableKey = 253;
                    break;
                case 37:
                    tableKey = 133;
                    break;
                case 38:
                    tableKey = 104;
                    break;
                case 39:
                    tableKey = 61;
                    break;
                case 40:
                    tableKey = 170;
                    break;
                case 41:
                    tableKey = 244;
                    break;
                case 42:
                    tableKey = 41;
                    break;
                case 43:
                    tableKey = 71;
                    break;
                case 44:
                    tableKey = 214;
                    break;
                case 45:
                    tableKey = 25;
                    break;
                case 46:
                    tableKey = 28;
                    break;
                case 47:
                    tableKey = 139;
                    break;
                case 48:
                    tableKey = 57;
                    break;
                case 49:
                    tableKey = 93;
                    break;
                case 50:
                    tableKey = 39;
                    break;
                case 51:
                    tableKey = 5;
                    break;
                case 52:
                    tableKey = 175;
                    break;
                case 53:
                    tableKey = 212;
                    break;
                case 54:
                    tableKey = 92;
                    break;
                case 55:
                    tableKey = 3;
                    break;
                case 56:
                    tableKey = 10;
                    break;
                case 57:
                    tableKey = 45;
                    break;
                case 58:
                    tableKey = 103;
                    break;
                case 59:
                    tableKey = 163;
                    break;
                case 60:
                    tableKey = 217;
                    break;
                case 61:
                    tableKey = 63;
                    break;
                case 62:
                    tableKey = 107;
                    break;
                case 63:
                    tableKey = 1;
                    break;
                case 64:
                    tableKey = 162;
                    break;
                case 65:
                    tableKey = 209;
                    break;
                case 66:
                    tableKey = 229;
                    break;
                case 67:
                    tableKey = 43;
                    break;
                case 68:
                    tableKey = 248;
                    break;
                case 69:
                    tableKey = 58;
                    break;
                case 70:
                    tableKey = 114;
                    break;
                case 71:
                    tableKey = 187;
                    break;
                case 72:
                    tableKey = 174;
                    break;
                case 73:
                    tableKey = 238;
                    break;
                case 74:
                    tableKey = 72;
                    break;
                case 75:
                    tableKey = 218;
                    break;
                case 76:
                    tableKey = 143;
                    break;
                case 77:
                    tableKey = 237;
                    break;
                case 78:
                    tableKey = 207;
                    break;
                case 79:
                    tableKey = 145;
                    break;
                case 80:
                    tableKey = 251;
                    break;
                case 81:
                    tableKey = 177;
                    break;
                case 82:
                    tableKey = 24;
                    break;
                case 83:
                    tableKey = 235;
                    break;
                case 84:
                    tableKey = 161;
                    break;
                case 85:
                    tableKey = 197;
                    break;
                case 86:
                    tableKey = 164;
                    break;
                case 87:
                    tableKey = 89;
                    break;
                case 88:
                    tableKey = 40;
                    break;
                case 89:
                    tableKey = 70;
                    break;
                case 90:
                    tableKey = 49;
                    break;
                case 91:
                    tableKey = 181;
                    break;
                case 92:
                    tableKey = 111;
                    break;
                case 93:
                    tableKey = 134;
                    break;
                case 94:
                    tableKey = 95;
                    break;
                case 95:
                    tableKey = 166;
                    break;
                case 96:
                    tableKey = 101;
                    break;
                case 97:
                    tableKey = 252;
                    break;
                case 98:
                    tableKey = 254;
                    break;
                case 99:
                    tableKey = 228;
                    break;
                case 100:
                    tableKey = 90;
                    break;
                case 101:
                    tableKey = 149;
                    break;
                case 102:
                    tableKey = 18;
                    break;
                case 103:
                    tableKey = 131;
                    break;
                case 104:
                    tableKey = 125;
                    break;
                case 105:
                    tableKey = 42;
                    break;
                case 106:
                    tableKey = 173;
                    break;
                case 107:
                    tableKey = 168;
                    break;
                case 108:
                    tableKey = 194;
                    break;
                case 109:
                    tableKey = 213;
                    break;
                case 110:
                    tableKey = 99;
                    break;
                case 111:
                    tableKey = 126;
                    break;
                case 112:
                    tableKey = 240;
                    break;
                case 113:
                    tableKey = 118;
                    break;
                case 114:
                    tableKey = 148;
                    break;
                case 115:
                    tableKey = 23;
                    break;
                case 116:
                    tableKey = 60;
                    break;
                case 117:
                    tableKey = 12;
                    break;
                case 118:
                    tableKey = 250;
                    break;
                case 119:
                    tableKey = 119;
                    break;
                case 120:
                    tableKey = 179;
                    break;
                case 121:
                    tableKey = 158;
                    break;
                case 122:
                    tableKey = 14;
                    break;
                case 123:
                    tableKey = 108;
                    break;
                case 124:
                    tableKey = 100;
                    break;
                case 125:
                    tableKey = 106;
                    break;
                case 126:
                    tableKey = 80;
                    break;
                case 127:
                    tableKey = 87;
                    break;
                case 128:
                    tableKey = 113;
                    break;
                case 129:
                    tableKey = 109;
                    break;
                case 130:
                    tableKey = 15;
                    break;
                case 131:
                    tableKey = 243;
                    break;
                case 132:
                    tableKey = 52;
                    break;
                case 133:
                    tableKey = 110;
                    break;
                case 134:
                    tableKey = 152;
                    break;
                case 135:
                    tableKey = 176;
                    break;
                case 136:
                    tableKey = 31;
                    break;
                case 137:
                    tableKey = 204;
                    break;
                case 138:
                    tableKey = 200;
                    break;
                case 139:
                    tableKey = 2;
                    break;
                case 140:
                    tableKey = 56;
                    break;
                case 141:
                    tableKey = 127;
                    break;
                case 142:
                    tableKey = 224;
                    break;
                case 143:
                    tableKey = 64;
                    break;
                case 144:
                    tableKey = 75;
                    break;
                case 145:
                    tableKey = 186;
                    break;
                case 146:
                    tableKey = 144;
                    break;
                case 147:
                    tableKey = 198;
                    break;
                case 148:
                    tableKey = 180;
                    break;
                case 149:
                    tableKey = 69;
                    break;
                case 150:
                    tableKey = 146;
                    break;
                case 151:
                    tableKey = 216;
                    break;
                case 152:
                    tableKey = 47;
                    break;
                case 153:
                    tableKey = 74;
                    break;
                case 154:
                    tableKey = 73;
                    break;
                case 155:
                    tableKey = 55;
                    break;
                case 156:
                    tableKey = 7;
                    break;
                case 157:
                    tableKey = 6;
                    break;
                case 158:
                    tableKey = 232;
                    break;
                case 159:
                    tableKey = 51;
                    break;
                case 160:
                    tableKey = 116;
                    break;
                case 161:
                    tableKey = 208;
                    break;
                case 162:
                    tableKey = 19;
                    break;
                case 163:
                    tableKey = 129;
                    break;
                case 164:
                    tableKey = 27;
                    break;
                case 165:
                    tableKey = 68;
                    break;
                case 166:
                    tableKey = 26;
                    break;
                case 167:
                    tableKey = 121;
                    break;
                case 168:
                    tableKey = 223;
                    break;
                case 169:
                    tableKey = 151;
                    break;
                case 170:
                    tableKey = 78;
                    break;
                case 171:
                    tableKey = 226;
                    break;
                case 172:
                    tableKey = 50;
                    break;
                case 173:
                    tableKey = 255;
                    break;
                case 174:
                    tableKey = 153;
                    break;
                case 175:
                    tableKey = 155;
                    break;
                case 176:
                    tableKey = 202;
                    break;
                case 177:
                    tableKey = 147;
                    break;
                case 178:
                    tableKey = 205;
                    break;
                case 179:
                    tableKey = 0;
                    break;
                case 180:
                    tableKey = 4;
                    break;
                case 181:
                    tableKey = 154;
                    break;
                case 182:
                    tableKey = 96;
                    break;
                case 183:
                    tableKey = 141;
                    break;
                case 184:
                    tableKey = 241;
                    break;
                case 185:
                    tableKey = 193;
                    break;
                case 186:
                    tableKey = 167;
                    break;
                case 187:
                    tableKey = 33;
                    break;
                case 188:
                    tableKey = 85;
                    break;
                case 189:
                    tableKey = 172;
                    break;
                case 190:
                    tableKey = 66;
                    break;
                case 191:
                    tableKey = 157;
                    break;
                case 192:
                    tableKey = 203;
                    break;
                case 193:
                    tableKey = 242;
                    break;
                case 194:
                    tableKey = 117;
                    break;
                case 195:
                    tableKey = 86;
                    break;
                case 196:
                    tableKey = 8;
                    break;
                case 197:
                    tableKey = 77;
                    break;
                case 198:
                    tableKey = 123;
                    break;
                case 199:
                    tableKey = 48;
                    break;
                case 200:
                    tableKey = 196;
                    break;
                case 201:
                    tableKey = 124;
                    break;
                case 202:
                    tableKey = 236;
                    break;
                case 203:
                    tableKey = 138;
                    break;
                case 204:
                    tableKey = 221;
                    break;
                case 205:
                    tableKey = 53;
                    break;
                case 206:
                    tableKey = 169;
                    break;
                case 207:
                    tableKey = 234;
                    break;
                case 208:
                    tableKey = 29;
                    break;
                case 209:
                    tableKey = 62;
                    break;
                case 210:
                    tableKey = 191;
                    break;
                case 211:
                    tableKey = 13;
                    break;
                case 212:
                    tableKey = 83;
                    break;
                case 213:
                    tableKey = 171;
                    break;
                case 214:
                    tableKey = 120;
                    break;
                case 215:
                    tableKey = 17;
                    break;
                case 216:
                    tableKey = 115;
                    break;
                case 217:
                    tableKey = 22;
                    break;
                case 218:
                    tableKey = 142;
                    break;
                case 219:
                    tableKey = 30;
                    break;
                case 220:
                    tableKey = 38;
                    break;
                case 221:
                    tableKey = 189;
                    break;
                case 222:
                    tableKey = 76;
                    break;
                case 223:
                    tableKey = 210;
                    break;
                case 224:
                    tableKey = 246;
                    break;
                case 225:
                    tableKey = 11;
                    break;
                case 226:
                    tableKey = 140;
                    break;
                case 227:
                    tableKey = 81;
                    break;
                case 228:
                    tableKey = 102;
                    break;
                case 229:
                    tableKey = 239;
                    break;
                case 230:
                    tableKey = 137;
                    break;
                case 231:
                    tableKey = 206;
                    break;
                case 232:
                    tableKey = 233;
                    break;
                case 233:
                    tableKey = 249;
                    break;
                case 234:
                    tableKey = 20;
                    break;
                case 235:
                    tableKey = 231;
                    break;
                case 236:
                    tableKey = 79;
                    break;
                case 237:
                    tableKey = 165;
                    break;
                case 238:
                    tableKey = 94;
                    break;
                case 239:
                    tableKey = 82;
                    break;
                case 240:
                    tableKey = 230;
                    break;
                case 241:
                    tableKey = 65;
                    break;
                case 242:
                    tableKey = 88;
                    break;
                case 243:
                    tableKey = 34;
                    break;
                case 244:
                    tableKey = 192;
                    break;
                case 245:
                    tableKey = 105;
                    break;
                case 246:
                    tableKey = 150;
                    break;
                case 247:
                    tableKey = 222;
                    break;
                case 248:
                    tableKey = 9;
                    break;
                case 249:
                    tableKey = 156;
                    break;
                case 250:
                    tableKey = 225;
                    break;
                case 251:
                    tableKey = 227;
                    break;
                case 252:
                    tableKey = 44;
                    break;
                case 253:
                    tableKey = 160;
                    break;
                case 254:
                    tableKey = 135;
                    break;
                default:
                    tableKey = 178;
                    break;
            }

            int evenKey = (seed & 255) - tableKey;
            if (evenKey < 0) evenKey += 256;
            int oddKey = ((65535 & seed) >>> 8) - tableKey;
            if (oddKey < 0) oddKey += 256;

            for (int k = 0; k < chars.length; k++) {

                if (k % 2 == 0) {

                    chars[k] = (char) (chars[k] ^ evenKey);
                    evenKey = ((evenKey << 5 | evenKey >>> 3) ^ chars[k]) & 255;

                } else {

                    chars[k] = (char) (chars[k] ^ oddKey);
                    oddKey = ((oddKey << 5 | oddKey >>> 3) ^ chars[k]) & 255;
                }
            }
            decodedStrings[slot] = new String(chars).intern();
        }

        return decodedStrings[slot];
    }
}
