/*
 * Wraps a short toast of the given message in a Runnable, so it can be posted to the activity's
 * main thread.
 */
package app.ads;

import android.app.Activity;
import android.widget.Toast;

class MessageRunnable implements Runnable {

    private final Activity activity;
    private final String message;

    MessageRunnable(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
