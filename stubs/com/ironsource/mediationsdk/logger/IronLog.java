package com.ironsource.mediationsdk.logger;

import android.util.Log;

/** Stands in for the mediation SDK's log (outside SDK): each tag writes to the Android log. */
public enum IronLog {
    ADAPTER_API, ADAPTER_CALLBACK, INTERNAL;

    public void verbose() {
        Log.v("IronSource", name());
    }

    public void verbose(String message) {
        Log.v("IronSource", name() + ": " + message);
    }

    public void info(String message) {
        Log.i("IronSource", name() + ": " + message);
    }

    public void error(String message) {
        Log.e("IronSource", name() + ": " + message);
    }
}
