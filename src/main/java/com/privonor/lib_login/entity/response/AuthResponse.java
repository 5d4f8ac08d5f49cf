package com.privonor.lib_login.entity.response;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Entity read and written by AuthResponseSerializer, its fields in the descriptor's order.
 */
public final class AuthResponse {
    public final String accessToken;
    public final int expiresIn;
    public final String refreshToken;
    public final String tokenType;

    public AuthResponse(int seen1, String accessToken, int expiresIn, String refreshToken, String tokenType, SerializationConstructorMarker serializationConstructorMarker) {
        if (15 != (seen1 & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 15, AuthResponseSerializer.descriptor);
        }
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.refreshToken = refreshToken;
        this.tokenType = tokenType;
    }
}
