package com.privonor.lib_login.entity.response;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Entity read and written by ErrorSerializer, its fields in the descriptor's order.
 */
public final class Error {
    public final String description;

    public Error(int seen1, String description, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, ErrorSerializer.descriptor);
        }
        this.description = description;
    }
}
