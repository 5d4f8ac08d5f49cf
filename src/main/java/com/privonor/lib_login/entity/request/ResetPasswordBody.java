package com.privonor.lib_login.entity.request;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Entity read and written by ResetPasswordBodySerializer, its fields in the descriptor's order.
 */
public final class ResetPasswordBody {
    public final String username;

    public ResetPasswordBody(int seen1, String username, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, ResetPasswordBodySerializer.descriptor);
        }
        this.username = username;
    }
}
