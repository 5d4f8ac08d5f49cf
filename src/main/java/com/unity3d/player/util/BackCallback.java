package com.unity3d.player.util;

import android.window.OnBackInvokedCallback;

/** A back callback that hands the back gesture on to the given action. */
public final class BackCallback implements OnBackInvokedCallback {
    private final Runnable onBack;

    public BackCallback(Runnable onBack) {
        this.onBack = onBack;
    }

    @Override
    public void onBackInvoked() {
        onBack.run();
    }
}
