package com.privonor.lib_login.entity.response;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Entity read and written by LinkForSocialAuthResponseSerializer, its fields in the descriptor's order.
 */
public final class LinkForSocialAuthResponse {
    public final String url;

    public LinkForSocialAuthResponse(int seen1, String url, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, LinkForSocialAuthResponseSerializer.descriptor);
        }
        this.url = url;
    }
}
