/*
 * Builds the ESIA base URL from two string resources as scheme + "://" + host, or returns null
 * when either resource is blank.
 */
package ru.evtatia.sdk.auth.utils;

import android.content.Context;

import kotlin.text.StringsKt;

import ru.evtatia.sdk.auth.R;

public abstract class EsiaUrlBuilder {
    public static String esiaUrl(Context context) {
        String scheme = context.getString(R.string.auth_esia_scheme);
        String host = context.getString(R.string.auth_esia_host);
        return !StringsKt.isBlank((CharSequence)scheme) && !StringsKt.isBlank((CharSequence)host) ? scheme + "://" + host : null;
    }
}
