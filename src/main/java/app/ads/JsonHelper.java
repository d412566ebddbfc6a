/*
 * Static helpers that accept a null object in place of a JSON object and return the default
 * instead of throwing.
 */
package app.ads;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * reads values of the config, giving the default where the object or the key is missing.
 */
class JsonHelper {

    /**
     * Accepts text that parses as either a JSON object or a JSON array; anything else, such as a
     * bare word, returns false.
     */
    static boolean isValidJson(String text) {
        try {
            new JSONObject(text);
            return true;
        } catch (JSONException e) {
            try {
                new JSONArray(text);
                return true;
            } catch (JSONException notArray) {
                return false;
            }
        }
    }

    static String getStringValue(JSONObject json, String key, String defaultValue) {
        // optString gives the default for an absent key and returns a non-string value as its
        // text, so a number 3 comes back as "3".
        return json == null ? defaultValue : json.optString(key, defaultValue);
    }

    static int getIntValue(JSONObject json, String key, int defaultValue) {
        // optInt also reads numeric strings such as "5"; a value that cannot be read as an int
        // gives the default.
        return json == null ? defaultValue : json.optInt(key, defaultValue);
    }
}
