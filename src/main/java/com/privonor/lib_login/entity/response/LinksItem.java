package com.privonor.lib_login.entity.response;

import com.privonor.lib_login.entity.common.Platform;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * A link that signs in through a social network (authUrl) and the network it leads to (may be null).
 */
public final class LinksItem {
    public final String authUrl;
    public final Platform provider;

    public LinksItem(int seen1, String authUrl, Platform provider, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, LinksItemSerializer.descriptor);
        }
        this.authUrl = authUrl;
        this.provider = provider;
    }
}
