package com.privonor.lib_login.entity.response;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Entity read and written by LinkEmailPasswordResponseSerializer, its fields in the descriptor's order.
 */
public final class LinkEmailPasswordResponse {
    public final boolean emailConfirmationRequired;

    public LinkEmailPasswordResponse(int seen1, boolean emailConfirmationRequired, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, LinkEmailPasswordResponseSerializer.descriptor);
        }
        this.emailConfirmationRequired = emailConfirmationRequired;
    }
}
