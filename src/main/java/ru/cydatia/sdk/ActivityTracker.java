/*
 * Tracks the host app's activity lifecycle to work out a foreground or background state, forwards
 * lifecycle events to the tracking modules, and lays a touch-listening layer over each started
 * activity's content. The callbacks update the started and resumed counters.
 * dispatchForegroundState then compares the result with the shared SdkUtils.appState and, on a
 * change, notifies every module and asks TrackingManager to dispatch. Modules are called only
 * while TrackingManager is both initialized and active. Activities are identified by their
 * toString() value in startedActivities, which decides both the one-time wrapping and whether a
 * stop lowers the started count.
 */
package ru.cydatia.sdk;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;

import ru.rustore.sdk.scoring.R;

/**
 * Counters are plain fields with no synchronization; Android delivers activity lifecycle callbacks
 * on the main thread.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public static final ActivityTracker instance = new ActivityTracker();

    public String currentActivityName;
    /**
     * Holds activity toString() values: an entry is added on first start and removed on destroy,
     * so a restarted instance is not wrapped twice.
     */
    public final ArrayList startedActivities = new ArrayList();
    public int startedCount = 0;
    public int resumedCount = 0;

    public final void dispatchForegroundState() {

        // 1 - foreground, 2 - background
        int savedForeground = SdkUtils.appState;
        // The app counts as background (2) only when both counters are zero or below; for example
        // resumed 0 and started 1 during a transition still gives foreground (1).
        int currForeground = (resumedCount <= 0 && startedCount <= 0) ? 2 : 1;
        // Only transitions are acted on, so repeated calls with an unchanged state do nothing.
        if (savedForeground != currForeground) {
            SdkUtils.appState = currForeground;

            if (TrackingManager.instance.initialized && TrackingManager.instance.active) {
                for (Object obj : TrackingManager.instance.modules.values()) {
                    Collector module = (Collector) obj;
                    module.onAppStateChanged(currForeground);
                }
                if (currForeground == 1) {
                    // On a return to foreground, dispatch happens only if there was earlier
                    // activity and the gap exceeds the configured minimum. For example, with
                    // minInterval 60000 and the last activity 90000 ms ago, dispatchState(2) runs;
                    // a lastActivityTime of 0 skips it.
                    long minInterval = SdkUtils.toInt(ConfigStore.getValue(ConfigurationKey.FINGERPRINT_MIN_INTERVAL));
                    if (TrackingManager.instance.lastActivityTime != 0 && System.currentTimeMillis() - TrackingManager.instance.lastActivityTime > minInterval) {
                        TrackingManager.instance.dispatchState(2);
                    }
                }
                if (currForeground == 2) {
                    // Every switch to background triggers dispatchState(1).
                    TrackingManager.instance.dispatchState(1);
                }
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        try {
            // Stores the component's class name rather than the instance string, and does so
            // before any module sees the event.
            currentActivityName = activity.getComponentName().getClassName();
            ++startedCount;
            // The counter is raised before dispatch so the new count decides the state.
            dispatchForegroundState();

            if (TrackingManager.instance.initialized && TrackingManager.instance.active) {
                for (Object obj : TrackingManager.instance.modules.values()) {
                    Collector module = (Collector) obj;
                    module.onActivityStarted(activity);
                }
            }

            // wrap main screen with another touch listening layout

            final String stringId = activity.toString();
            // Only the first start of this instance gets wrapped; later starts skip this block but
            // are still counted and forwarded above.
            if (!startedActivities.contains(stringId)) {
                startedActivities.add(stringId);

                // Wrapping is skipped entirely when touch events are in ConfigStore's disabled
                // types.
                if (!ConfigStore.disabledDataTypes.contains(Cybertonica.Type.TOUCH_EVENT)) {
                    // wrap the main screen
                    ViewGroup frameLayout = (FrameLayout) activity.findViewById(android.R.id.content);
                    View rootView = frameLayout.getChildAt(0);
                    // The == class check matches only a plain FrameLayout, not a subclass; in any
                    // other case rootView stays the content's first child.
                    if (rootView != null && rootView.getClass() == FrameLayout.class) {
                        ViewGroup innerLayout = (FrameLayout) rootView;
                        // check first layout on existing another touch listening layout
                        View topView = innerLayout.getChildAt(1);
                        // already wrapped: take the original content out of the existing wrapper
                        if (topView != null && topView.getClass().getName().contains(".sdk.TouchListenerView")) {

                            rootView = innerLayout.getChildAt(0);
                            frameLayout = innerLayout;
                        }
                    }
                    // The new container stacks the original content under a transparent full-size
                    // listener layer; the listener is added second, so it is drawn above the
                    // content.
                    final FrameLayout pWindow = new FrameLayout(activity);
                    View fullscreenTouchListener = (LinearLayout) activity.getLayoutInflater()
                            .inflate(R.layout.touch_listener_layout_ts, pWindow, false);
                    fullscreenTouchListener.setBackgroundColor(Color.TRANSPARENT);
                    fullscreenTouchListener.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT));
                    // With no content child nothing is attached and the inflated views are simply
                    // dropped.
                    if (rootView != null) {
                        frameLayout.removeView(rootView);
                        // Position is reset so the moved view starts at its new parent's origin.
                        rootView.setX(0);
                        rootView.setY(0);
                        pWindow.addView(rootView);
                        pWindow.addView(fullscreenTouchListener);
                        // Inserted at index 0 so it takes the slot of the removed content view.
                        frameLayout.addView(pWindow, 0);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, including a content view that is not a FrameLayout, is logged and
            // swallowed so the host's lifecycle continues.
            SdkUtils.logError("onActivityStarted", e);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        try {
            final String stringId = activity.toString();
            // Decrements only for instances recorded on start and never below zero; the state is
            // re-evaluated either way.
            if (startedCount > 0 && startedActivities.contains(stringId)) {
                --startedCount;
            }
            dispatchForegroundState();
        } catch (Exception e) {
            SdkUtils.logError("onActivityStopped", e);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Forgetting the instance lets a later activity with the same string value be recorded and
        // wrapped again.
        startedActivities.remove(activity.toString());
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        try {
            // Decremented before dispatch so pausing the last resumed activity can flip to
            // background, provided startedCount is also zero.
            --resumedCount;
            dispatchForegroundState();

            if (TrackingManager.instance.initialized && TrackingManager.instance.active) {
                for (Object obj : TrackingManager.instance.modules.values()) {
                    Collector module = (Collector) obj;
                    module.onActivityPaused(activity);
                }
            }
        } catch (Exception e) {
            SdkUtils.logError("onActivityPaused", e);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        try {
            ++resumedCount;
            dispatchForegroundState();

            if (TrackingManager.instance.initialized && TrackingManager.instance.active) {
                for (Object obj : TrackingManager.instance.modules.values()) {
                    Collector module = (Collector) obj;
                    module.onActivityResumed(activity);
                }
            }
        } catch (Exception e) {
            SdkUtils.logError("onActivityResumed", e);
        }
    }
}
