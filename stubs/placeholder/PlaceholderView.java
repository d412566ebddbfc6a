package placeholder;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

/*
 * Part of the stand-ins for the ad SDKs in stubs/ (no real ads are fetched): a plain view of one solid colour
 * at a size in dp, a full-screen dialog of one colour, and a load result posted to the main looper.
 */
public class PlaceholderView extends View {

    private int widthDp;
    private int heightDp;

    public PlaceholderView(Context context, int color) {
        super(context);
        setBackgroundColor(color);
    }

    protected void setSizeDp(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(widthDp * density), Math.round(heightDp * density));
    }

    // loaded when there is a unit id, else failed; never inside the call
    public static void postLoad(String unitId, Runnable loaded, Runnable failed) {
        new Handler(Looper.getMainLooper()).post(TextUtils.isEmpty(unitId) ? failed : loaded);
    }

    public static void showFullScreen(Context context, int color) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View view = new View(context);
        view.setBackgroundColor(color);
        dialog.setContentView(view);
        dialog.show();
    }
}
