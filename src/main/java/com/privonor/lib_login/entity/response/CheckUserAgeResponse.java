package com.privonor.lib_login.entity.response;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Entity read and written by CheckUserAgeResponseSerializer, its fields in the descriptor's order.
 */
public final class CheckUserAgeResponse {
    public final boolean accepted;

    public CheckUserAgeResponse(int seen1, boolean accepted, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, CheckUserAgeResponseSerializer.descriptor);
        }
        this.accepted = accepted;
    }
}
