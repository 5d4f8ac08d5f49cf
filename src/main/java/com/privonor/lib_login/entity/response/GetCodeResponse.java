package com.privonor.lib_login.entity.response;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Entity read and written by GetCodeResponseSerializer, its fields in the descriptor's order.
 */
public final class GetCodeResponse {
    public final String loginUrl;

    public GetCodeResponse(int seen1, String loginUrl, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, GetCodeResponseSerializer.descriptor);
        }
        this.loginUrl = loginUrl;
    }
}
