package com.privonor.lib_login.entity.response;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Entity read and written by StartPasswordlessAuthResponseSerializer, its fields in the descriptor's order.
 */
public final class StartPasswordlessAuthResponse {
    public final String operationId;

    public StartPasswordlessAuthResponse(int seen1, String operationId, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, StartPasswordlessAuthResponseSerializer.descriptor);
        }
        this.operationId = operationId;
    }
}
