package com.privonor.lib_login.entity.request;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Entity read and written by CompleteAuthByEmailBodySerializer, its fields in the descriptor's order.
 */
public final class CompleteAuthByEmailBody {
    public final String code;
    public final String operationId;
    public final String email;

    public CompleteAuthByEmailBody(int seen1, String code, String operationId, String email, SerializationConstructorMarker serializationConstructorMarker) {
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, CompleteAuthByEmailBodySerializer.descriptor);
        }
        this.code = code;
        this.operationId = operationId;
        this.email = email;
    }
}
