/*
 * Gets the placement id and a text message for each failure.
 */
package app.ads;

/*
 * implemented by the host and handed in through AdConfig.setAdListener: told of each ad that fails.
 */
public interface AdsListener {

    void onError(String id, String message);
}
