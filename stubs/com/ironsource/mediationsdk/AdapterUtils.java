package com.ironsource.mediationsdk;

import android.content.Context;
import android.content.res.Configuration;

/** Stands in for the mediation SDK's adapter helpers (outside SDK). */
public final class AdapterUtils {
    private AdapterUtils() {
    }

    public static boolean isLargeScreen(Context context) {
        int layout = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return layout >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static int dpToPixels(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
