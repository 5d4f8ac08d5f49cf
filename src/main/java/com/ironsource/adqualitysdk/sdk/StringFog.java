package com.ironsource.adqualitysdk.sdk;

/**
 * The code's hidden-string helper: its callers pass an encoded string and a key. No decoder is
 * written here, so it throws where a hidden string is read.
 */
public final class StringFog {
    private StringFog() {
    }

    public static String decrypt(String data, String key) {
        throw new UnsupportedOperationException("hidden string: no decoder");
    }
}
