/*
 * Computed once, at class load: true on API level 26 and above.
 */
package app.ads;

import android.os.Build;

class DeviceInfo {

    static final boolean isOreo = Build.VERSION.SDK_INT >= 26;
}
