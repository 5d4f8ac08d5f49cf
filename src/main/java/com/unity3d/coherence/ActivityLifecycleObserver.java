/*
 * Turns Android activity lifecycle and memory callbacks into numbered platform events sent through
 * PlatformEventSender. Each activity callback posts a per-activity event that carries the
 * activity's class name and state flags. onActivityStarted and onActivityStopped also maintain an
 * identity set of started activities, from which one foreground or background event is derived at
 * each transition. Memory-trim levels are filtered, and those that pass post the same event as
 * onLowMemory.
 */
package com.unity3d.coherence;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

// Posts activity lifecycle and memory-pressure events, and tracks foreground/background
// from the set of started activities.
public final class ActivityLifecycleObserver implements
        Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    public final PlatformEventSender sender;
    /**
     * Identity-based set, so activities match by reference even if a subclass overrides equals.
     */
    public final Set<Activity> startedActivities =
            Collections.newSetFromMap(new IdentityHashMap<Activity, Boolean>());
    /**
     * Guards the foreground and background events so that each one fires only once per transition.
     */
    public boolean inForeground;

    public ActivityLifecycleObserver(PlatformEventSender sender) {
        this.sender = sender;
    }

    public final void postActivityEvent(Activity activity, int eventType) {
        // Flags combine bit 0x08 when the activity is changing configuration and bit 0x10 when it
        // is finishing. For example, a finishing activity that is not rotating gives 0x10, and a
        // rotating one gives 0x08.
        int flags = (activity.isChangingConfigurations() ? 0x08 : 0)
                | (activity.isFinishing() ? 0x10 : 0);
        sender.postEvent(eventType, flags, activity.getClass().getName());
    }

    @Override public void onActivityCreated(Activity activity, Bundle sis) {
        postActivityEvent(activity, 0x10);                // created
    }
    @Override public void onActivityStarted(Activity activity) {
        postActivityEvent(activity, 0x11);                // started
        startedActivities.add(activity);
        if (!inForeground) {
            inForeground = true;
            sender.postEvent(0x02, 0, null);              // entered foreground
        }
    }
    @Override public void onActivityStopped(Activity activity) {
        postActivityEvent(activity, 0x14);                // stopped
        startedActivities.remove(activity);
        // A stop caused by a configuration change does not count as going to the background, so a
        // rotation that briefly empties the set posts no 0x03.
        if (startedActivities.isEmpty() && !activity.isChangingConfigurations() && inForeground) {
            inForeground = false;
            sender.postEvent(0x03, 0, null);              // entered background
        }
    }
    @Override public void onActivityPaused(Activity activity) {
        postActivityEvent(activity, 0x13);                // paused
    }
    @Override public void onActivityResumed(Activity activity) {
        postActivityEvent(activity, 0x12);                // resumed
    }
    @Override public void onActivityDestroyed(Activity activity) {
        postActivityEvent(activity, 0x15);                // destroyed
    }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle sis) {
        // no-op
    }

    // Memory pressure is reported as event 0x07.
    @Override public void onTrimMemory(int level) {
        // Passes RUNNING_LOW (10) and RUNNING_CRITICAL (15), and COMPLETE (80) and above.
        // RUNNING_MODERATE (5), UI_HIDDEN (20), BACKGROUND (40) and MODERATE (60) post nothing.
        if ((level >= TRIM_MEMORY_RUNNING_LOW && level < TRIM_MEMORY_UI_HIDDEN)
                || level >= TRIM_MEMORY_COMPLETE) {
            sender.postEvent(0x07, 0, null);
        }
    }
    @Override public void onConfigurationChanged(Configuration c) {
        // no-op
    }
    /**
     * Posts the same event as a severe trim level, with no filtering.
     */
    @Override public void onLowMemory() {
        sender.postEvent(0x07, 0, null);
    }
}
