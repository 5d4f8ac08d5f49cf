package com.unity3d.services.core.misc;

import android.os.Handler;
import android.os.Looper;

public final class Utilities {
    private Utilities() {
    }

    /** Runs at once on the main thread, else posts to it. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
