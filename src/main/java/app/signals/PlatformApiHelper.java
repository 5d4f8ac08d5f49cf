package app.signals;

import android.adservices.measurement.MeasurementManager;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.HttpEngine;
import android.net.http.QuicOptions;
import android.os.Bundle;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

/**
 * Each method calls a platform API that exists only on recent Android versions. Callers must check
 * the SDK level first.
 */
public abstract class PlatformApiHelper {
    
    // Background activity start modes
    public static ActivityOptions withBackgroundStartMode(ActivityOptions options) {
        // The two methods differ only in the mode value passed.
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
    public static ActivityOptions withBackgroundStartModeAllowed(ActivityOptions options) {
       return options.setPendingIntentBackgroundActivityStartMode(3);
    }

    public static BroadcastOptions withShareIdentity(BroadcastOptions options) {
        // This lets receivers of the broadcast see the sender's identity.
        return options.setShareIdentityEnabled(true);
    }

    // Sends a broadcast with options
    public static void sendBroadcastWithOptions(Context context, Intent intent, Bundle options) {
        // A null permission means receivers need no permission to get the broadcast.
        context.sendBroadcast(intent, null, options);
    }

    // Attribution API
    public static void registerSource(MeasurementManager manager, Uri attributionSource, Executor executor, OutcomeReceiver receiver) {
        // A null input event registers a view source rather than a click source.
        manager.registerSource(attributionSource, null, executor, receiver);
    }

    public static Activity.ScreenCaptureCallback asScreenCaptureCallback(Object obj) {
        // This throws ClassCastException if obj is not a ScreenCaptureCallback.
        return (Activity.ScreenCaptureCallback)obj;
    }

    // HttpEngine configuration
    public static void setBrotliEnabled(HttpEngine.Builder builder, boolean value) {
        builder.setEnableBrotli(value);
    }

    public static void setQuicOptions(HttpEngine.Builder builder, QuicOptions quicOptions) {
        builder.setQuicOptions(quicOptions);
    }
}
