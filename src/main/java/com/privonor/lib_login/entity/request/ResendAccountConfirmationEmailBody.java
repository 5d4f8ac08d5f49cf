package com.privonor.lib_login.entity.request;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Entity read and written by ResendAccountConfirmationEmailBodySerializer, its fields in the descriptor's order.
 */
public final class ResendAccountConfirmationEmailBody {
    public final String username;

    public ResendAccountConfirmationEmailBody(int seen1, String username, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, ResendAccountConfirmationEmailBodySerializer.descriptor);
        }
        this.username = username;
    }
}
