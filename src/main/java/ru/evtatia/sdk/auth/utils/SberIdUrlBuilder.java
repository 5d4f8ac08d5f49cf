/*
 * Builds the Sber ID base URL by joining the scheme and host string resources with "://". It
 * returns null when either resource is blank, so callers must handle a missing URL.
 */
package ru.evtatia.sdk.auth.utils;

import android.content.Context;

import kotlin.text.StringsKt;

import ru.evtatia.sdk.auth.R;

public abstract class SberIdUrlBuilder {
    public static String buildSberIdUrl(Context context) {
        String scheme = context.getString(R.string.auth_sber_id_scheme);
        String host = context.getString(R.string.auth_sber_id_host);
        return !StringsKt.isBlank((CharSequence)scheme) && !StringsKt.isBlank((CharSequence)host) ? scheme + "://" + host : null;
    }
}
