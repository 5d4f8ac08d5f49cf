package com.google.android.play.core.appupdate;

import com.unity3d.ads.core.log.Logger;

/** The ad code's outlined error log call, without a throwable. */
public final class a {
    private a() {
    }

    public static void m(Logger logger, String message) {
        logger.error(message, null);
    }
}
