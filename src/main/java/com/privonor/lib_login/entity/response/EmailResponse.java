package com.privonor.lib_login.entity.response;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Entity read and written by EmailResponseSerializer, its fields in the descriptor's order.
 */
public final class EmailResponse {
    public final String currentEmail;

    public EmailResponse(int seen1, String currentEmail, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, EmailResponseSerializer.descriptor);
        }
        this.currentEmail = currentEmail;
    }
}
