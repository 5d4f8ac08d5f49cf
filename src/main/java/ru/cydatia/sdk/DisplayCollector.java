/*
 * Reports screen size, densities and brightness. The display metrics are captured once in the
 * constructor, so collect returns construction-time values.
 */
package ru.cydatia.sdk;

import android.content.Context;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import org.json.JSONException;
import org.json.JSONObject;

class DisplayCollector extends Collector {
    public final DisplayMetrics metrics = new DisplayMetrics();

    public DisplayCollector(Context context) {
        super(Cybertonica.Type.DISPLAY_INFO, context);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            // Without a window manager the metrics keep their default zero values.
            windowManager.getDefaultDisplay().getMetrics(this.metrics);
        }
    }

    @Override
    public final Object collect() throws JSONException {
        JSONObject json = new JSONObject();
        DisplayMetrics metrics = this.metrics;
        json.put("screenResolution", metrics.widthPixels+"x"+metrics.heightPixels);
        json.put("densityDpi", metrics.densityDpi);
        json.put("density", metrics.density);
        json.put("scaledDensity", metrics.scaledDensity);
        json.put("xdpi", metrics.xdpi);
        json.put("ydpi", metrics.ydpi);
        Context context = this.context;
        json.put("compatibleWidthLimitDp", context.getApplicationInfo().compatibleWidthLimitDp);
        String brightness = null;
        try {
            // The 0–255 brightness is scaled to a fraction, for example 128 becomes about 0.502,
            // stored as a string; a missing setting leaves brightness null and the key absent.
            brightness = String.valueOf(((double) Settings.System.getInt(context.getContentResolver(), "screen_brightness") / 255.0d));
        } catch (Settings.SettingNotFoundException e) {
        }
        json.put("brightness", brightness);
        return json;
    }
}
