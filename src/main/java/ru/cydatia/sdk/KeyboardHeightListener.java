/*
 * Estimates the soft keyboard height on each global layout of the activity's view tree and appends
 * a timestamped sample to the collector's heightSamples. The height is the root view's height
 * minus the visible window frame, reset to 0 when it is within 100 dp. The activity is held weakly
 * so this listener does not keep it alive.
 */
package ru.cydatia.sdk;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Weak reference: every use reads it again, since it can become null between calls.
     */
    public final WeakReference<Activity> activityRef;
    public final HeightSink listener;
    public final Rect visibleFrame = new Rect();

    public KeyboardHeightListener(Activity activity, HeightSink listener) {
        this.activityRef = new WeakReference<>(activity);
        this.listener = listener;
    }

    public final View getContentView() {

        // the activity may already have been collected
        if (activityRef.get() == null) {
            return null;
        }

        ViewGroup content = activityRef.get().findViewById(android.R.id.content);
        return content.getChildAt(0);
    }

    @Override
    public final void onGlobalLayout() {

        try {
            if (activityRef.get() == null && getContentView() != null) {
                getContentView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }

            final View contentView = getContentView();
            if (contentView != null) {
                contentView.getWindowVisibleDisplayFrame(visibleFrame);
                int screenHeight = contentView.getRootView().getHeight();
                // For example, a root 2400 px high with a visible frame 1500 px high gives 900.
                int keypadHeight = screenHeight - visibleFrame.height();

                // heights up to 100dp are not treated as a keyboard
                final float density = activityRef.get().getResources().getDisplayMetrics().densityDpi
                        / (float) DisplayMetrics.DENSITY_DEFAULT;
                // density is densityDpi / 160; at 480 dpi that is 3.0, so heights up to 300 px are
                // recorded as 0.
                if (keypadHeight <= Math.round(density * 100)) {
                    keypadHeight = 0;
                }

                // The sink passed in must be a KeyboardCollector; otherwise the cast throws and
                // the catch below drops the sample.
                KeyboardCollector collector = (KeyboardCollector) listener;
                JSONObject sample = new JSONObject()
                        .put("t", System.currentTimeMillis())
                        .put("height", keypadHeight);
                collector.heightSamples.add(sample);
            }
        } catch (Exception ignored) {
        }
    }
}
