/*
 * Fetches the current telephony ServiceState on demand and caches each result for one second. A
 * fetch registers for updates on a short-lived handler thread and waits up to one second for the
 * first one. When ServiceStateListener gets an update, it writes serviceState and lastUpdate,
 * calls unregister and counts down latch, which releases the waiting fetch. getServiceState then
 * calls unregister again, and the registered flag makes that second call do nothing.
 */
package device.signals;

import ads_mobile_sdk.su;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

import java.util.HashSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.signals.Permission;

public final class PhoneServiceStateReader {
    /**
     * READ_PHONE_STATE and ACCESS_COARSE_LOCATION, built once at class load.
     */
    public static final HashSet REQUIRED_PERMISSIONS;
    public final Context context;
    public Handler handler;
    /**
     * Wall-clock time of the last stored update, in milliseconds; it drives the one-second cache.
     */
    public long lastUpdate;
    public ServiceState serviceState;
    /**
     * True from registration in getServiceState until the first unregister call.
     */
    public boolean registered;
    public HandlerThread handlerThread;
    public CountDownLatch latch;
    public ServiceStateCallback telephonyCallback;
    public final TelephonyManager telephony;
    public ServiceStateListener listener;

    static {
        REQUIRED_PERMISSIONS = LocationUtil.setOf(new Permission[]{Permission.READ_PHONE_STATE, Permission.ACCESS_COARSE_LOCATION});
    }

    public PhoneServiceStateReader(Context context, TelephonyManager telephonyManager) {
        this.context = context;
        this.telephony = telephonyManager;
    }

    public final ServiceState getServiceState() {
        // Check cache
        ServiceState cached = null;
        // Cache window example: with lastUpdate 5000, a call at 5800 reuses the state, while a
        // call at 6000 refreshes because 6000 is not greater than 6000.
        if (serviceState != null && lastUpdate + 1000L > System.currentTimeMillis()) {
            cached = serviceState;
        }

        if (cached != null) {
            return cached;
        }

        ServiceState result;
        // With no SIM nothing is registered and null is returned, even if an older state exists.
        if (telephony.getSimState() != TelephonyManager.SIM_STATE_ABSENT) {
            // A new latch is made for each fetch, and it is made before registration so an update
            // cannot count down an older latch.
            latch = new CountDownLatch(1);
            synchronized (this) {
                registered = true;
                handlerThread = new HandlerThread("PhoneStateListener");
                handlerThread.start();
                handler = new Handler(handlerThread.getLooper());
                // API 31 and up registers a ServiceStateCallback through
                // registerTelephonyCallback; older levels post ResponseCollector mode 1 to the
                // handler thread.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    androidx.emoji2.text.a executor = new androidx.emoji2.text.a(handler);
                    su callback = new su(this, 14);
                    ServiceStateCallback stateCallback = new ServiceStateCallback(callback);
                    telephony.registerTelephonyCallback(executor, stateCallback);
                    telephonyCallback = stateCallback;
                } else {
                    handler.post(new ResponseCollector(this, 1));
                }
            }
            // wait at most one second for the first state update
            try {
                // The wait ends on countDown or after 1000 ms; a timeout or an interruption falls
                // through to unregister the same way.
                latch.await(1000, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) { }

            unregister();
            // If no update arrived within the second, this may be a state from an earlier fetch,
            // or null.
            result = serviceState;
        } else {
            result = null;
        }

        return result;
    }

    /**
     * Synchronized and guarded by registered, so calls from the listener and from getServiceState
     * unregister only once; older levels post ResponseCollector mode 0 to the handler instead of
     * quitting the thread here.
     */
    public final synchronized void unregister() {
        if (registered) {
            registered = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (telephonyCallback != null) {
                    telephony.unregisterTelephonyCallback(telephonyCallback);
                }
                telephonyCallback = null;
                handlerThread.quitSafely();
            } else {
                handler.post(new ResponseCollector(this, 0));
            }
        }
    }
}
