/*
 * Shared holder for tracking state: flags, modules, handlers, callbacks and timestamps read by the
 * lifecycle and task code. dispatchState posts a data-gathering task to the main handler.
 * scheduleTracking re-arms the periodic trackingTask and, in the foreground, dispatches once
 * enough time has passed. mainHandler must be set before either method is called.
 */
package ru.cydatia.sdk;

import android.content.Context;
import android.os.Handler;

import java.util.HashMap;

public final class TrackingManager {

    public static final TrackingManager instance = new TrackingManager();

    public boolean initialized = false;
    public boolean active = false;

    public boolean suspended = false;

    public Context appContext;
    public HashMap<Cybertonica.Type, Collector> modules;
    public EventQueue eventQueue;
    public Handler mainHandler;
    public Handler workerHandler;
    public final ServiceTask trackingTask = new ServiceTask(this, 1);

    public String deviceKey;
    public Tagged sessionConfig;
    public CaptchaCallback captchaCallback;
    public CaptchaCallback captchaV2Callback;
    public CaptchaVerifyCallback verifyCallback;
    public CaptchaVerifyCallback verifyV2Callback;

    /**
     * Both start at 0; a lastActivityTime of 0 makes the lifecycle tracker's foreground check skip
     * its dispatch.
     */
    public Long lastActivityTime = 0L;
    public Long lastTrackingTime = 0L;

    public final void postToMain(Runnable task) {
        mainHandler.post(task);
    }

    public final void postToWorker(Runnable task) {
        workerHandler.post(task);
    }

    public final void dispatchState(int eventSourceId) {
        postToMain(new DataGatherTask(this, eventSourceId));
    }

    public final void scheduleTracking() {

        if (!suspended) {
            int minInterval = SdkUtils.toInt(ConfigStore.getValue(ConfigurationKey.TRACKING_MIN_INTERVAL));
            // User has configured the minimum tracking period
            if (SdkUtils.trackingPeriodMinutes != null) {
                // A user period raises the floor only, e.g. 5 minutes becomes 300000 ms, if larger than
                // the configured value.
                minInterval = Math.max(minInterval, SdkUtils.trackingPeriodMinutes * 60 * 1000);
            }
            final int maxInterval = SdkUtils.toInt(ConfigStore.getValue(ConfigurationKey.TRACKING_MAX_INTERVAL));
            // Removing first keeps at most one pending trackingTask, so each call restarts the
            // maxInterval countdown.
            mainHandler.removeCallbacks(trackingTask);
            mainHandler.postDelayed(trackingTask, maxInterval);
            // the app is in background
            if (SdkUtils.appState == 2) {
                // In the background the timer is still re-armed, but no immediate dispatch
                // happens.
                return;
            }

            // A lastTrackingTime of 0 makes the first foreground call dispatch at once.
            if (System.currentTimeMillis() - lastTrackingTime >= minInterval) {
                lastTrackingTime = System.currentTimeMillis();
                dispatchState(1);
            }
        }
    }
}
