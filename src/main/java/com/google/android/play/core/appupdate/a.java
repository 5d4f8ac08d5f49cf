package com.google.android.play.core.appupdate;

import com.unity3d.ads.core.log.Logger;

import dagger.internal.DaggerCollections;

import java.util.LinkedHashMap;

/** The ad code's outlined error log call, without a throwable. */
public final class a {
    private a() {
    }

    public static void m(Logger logger, String message) {
        logger.error(message, null);
    }

    /** The checkout graph's outlined map of view model factories: hands on to dagger's DaggerCollections. */
    public static <K, V> LinkedHashMap<K, V> w(int expectedSize) {
        return DaggerCollections.newLinkedHashMapWithExpectedSize(expectedSize);
    }
}
