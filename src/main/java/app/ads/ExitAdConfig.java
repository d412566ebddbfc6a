/*
 * An immutable pair read by ExitAdRunnable, which starts no load when either value is empty.
 */
package app.ads;

/*
 * the unit id and vendor of the exit ad.
 */
class ExitAdConfig {

    private final String adId;
    private final String adType;

    ExitAdConfig(String adId, String adType) {
        this.adId = adId;
        this.adType = adType;
    }

    String getAdId() {
        return adId;
    }

    String getAdType() {
        return adType;
    }
}
