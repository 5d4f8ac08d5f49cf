package com.privonor.lib_login.entity.response;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Entity read and written by CreateCodeForAccountsLinkingResponseSerializer, its fields in the descriptor's order.
 */
public final class CreateCodeForAccountsLinkingResponse {
    public final String code;

    public CreateCodeForAccountsLinkingResponse(int seen1, String code, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, CreateCodeForAccountsLinkingResponseSerializer.descriptor);
        }
        this.code = code;
    }
}
