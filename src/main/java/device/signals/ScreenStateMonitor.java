/*
 * Tracks whether a display is on while the device is unlocked, and runs a 3-second repeating task
 * through a TimeoutScheduler only while it is. dispatch records the audio mode, works out the
 * screen state from the displays and the keyguard, re-registers a ScreenStateReceiver for screen
 * on and off broadcasts, and then starts or cancels the schedule. That receiver later sets
 * screenOn and calls back into startScheduler or the scheduler's cancel. Removing the last
 * listener, or calling release, unregisters the receiver and cancels the schedule.
 */
package device.signals;

import ads_mobile_sdk.ll;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.display.DisplayManager;
import android.media.AudioManager;
import android.view.Display;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ScreenStateMonitor extends AudioBase {
    public final Context context;
    public final TimeoutScheduler scheduler;
    /**
     * Set by dispatch and by ScreenStateReceiver.
     */
    public boolean screenOn;
    public ScreenStateReceiver screenReceiver;

    public ScreenStateMonitor(Context context, AudioManager audioManager, TimeoutScheduler scheduler) {
        super(audioManager);
        this.context = context;
        this.scheduler = scheduler;
    }

    @Override
    public final void addListener(AudioStateObserver listener) {
        listeners.add(listener);
        // Every added listener triggers a full dispatch, which also re-registers the receiver.
        dispatch();
    }

    @Override
    public final void removeListener(AudioStateObserver listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            if (screenReceiver != null) {
                context.unregisterReceiver(screenReceiver);
                screenReceiver = null;
            }
            scheduler.cancel();
        }
    }

    @Override
    public final void dispatch() {
        Context context = this.context;
        // With no listeners dispatch does nothing, so no receiver or schedule is set up.
        if (listeners.isEmpty()) return;

        synchronized (this) {
            updateMode(audioManager.getMode(), true);
        }

        DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService("keyguard");
        // Only the first display that is not off decides, and only while the keyguard is unlocked
        boolean isDisplayOn = false;
        if (displayManager != null && keyguardManager != null) {
            for (Display display : displayManager.getDisplays()) {
                if (display.getState() != Display.STATE_OFF) {
                    isDisplayOn = !keyguardManager.isKeyguardLocked();
                    break;
                }
            }
        }

        screenOn = isDisplayOn;

        // Any earlier receiver is removed first, so repeated dispatch calls leave one registered
        // receiver.
        if (screenReceiver != null) {
            context.unregisterReceiver(screenReceiver);
            screenReceiver = null;
        }
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        ScreenStateReceiver receiver = new ScreenStateReceiver(this);
        screenReceiver = receiver;
        context.registerReceiver(receiver, filter);

        if (screenOn) startScheduler();
        else scheduler.cancel();
    }

    @Override
    public final void release() {
        listeners.clear();
        clearState();
        if (screenReceiver != null) {
            context.unregisterReceiver(screenReceiver);
            screenReceiver = null;
        }
        scheduler.cancel();
    }

    public final void startScheduler() {
        ll callback = new ll(this, 18);
        // The scheduler is cancelled before its callback and executor are replaced.
        scheduler.cancel();
        scheduler.onTimeout = callback;
        scheduler.onRelease = null;
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        scheduler.executor = executor;
        // The ticker runs at once and then 3,000 ms after each run ends, on a new single-thread
        // executor for each start.
        executor.scheduleWithFixedDelay(scheduler.ticker, 0L, 3000L, TimeUnit.MILLISECONDS);
    }
}
