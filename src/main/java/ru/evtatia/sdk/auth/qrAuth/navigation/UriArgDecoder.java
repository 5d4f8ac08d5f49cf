/*
 * Percent-decodes a route argument with Uri.decode, throwing NullPointerException on a null
 * result; FailureNavType parses the returned JSON.
 */
package ru.evtatia.sdk.auth.qrAuth.navigation;

import android.net.Uri;

import kotlinx.serialization.json.Json;

public abstract class UriArgDecoder {

    public static String decode(String value, String resultName, Json.Default json) {
        String decoded = Uri.decode(value);
        decoded.getClass();
        json.getSerializersModule();
        return decoded;
    }
}
