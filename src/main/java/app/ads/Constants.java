/*
 * Maps each index constant to its string in KEYS, so every index must stay a valid position in
 * that array; getKey throws ArrayIndexOutOfBoundsException for any other int.
 */
package app.ads;

/*
 * the keys of the config entries, of the config sections and of the vendors, by number.
 */
class Constants {

    static final int VENDOR = 0;
    static final int UNIT_ID = 1;
    static final int LIMIT = 2;
    static final int INTERVAL = 3;
    static final int NAME = 4;
    static final int COUNTER_PREFIX = 5;
    static final int ADS_SECTION = 6;
    static final int EXIT_SECTION = 7;
    static final int ADMOB_TYPE = 8;
    static final int FACEBOOK_TYPE = 9;
    static final int OTHER_TYPE = 10;

    /**
     * The order must match the indices above: VENDOR is 0 and gives "vendor", ADMOB_TYPE is 8 and
     * gives "admob".
     */
    private static final String[] KEYS = {"vendor", "id", "after", "step", "tag", "count_", "ads", "exit", "admob", "facebook", "other"};

    static String getKey(int key) {
        return KEYS[key];
    }
}
