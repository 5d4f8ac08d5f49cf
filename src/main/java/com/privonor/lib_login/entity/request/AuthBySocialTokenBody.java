package com.privonor.lib_login.entity.request;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Entity read and written by AuthBySocialTokenBodySerializer, its fields in the descriptor's order.
 */
public final class AuthBySocialTokenBody {
    public final String accessToken;
    public final String accessTokenSecret;
    public final String openId;

    public AuthBySocialTokenBody(int seen1, String accessToken, String accessTokenSecret, String openId, SerializationConstructorMarker serializationConstructorMarker) {
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, AuthBySocialTokenBodySerializer.descriptor);
        }
        this.accessToken = accessToken;
        this.accessTokenSecret = accessTokenSecret;
        this.openId = openId;
    }
}
