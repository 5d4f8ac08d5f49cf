package com.privonor.lib_login.entity.request;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Entity read and written by CompleteAuthByPhoneBodySerializer, its fields in the descriptor's order.
 */
public final class CompleteAuthByPhoneBody {
    public final String code;
    public final String operationId;
    public final String phoneNumber;

    public CompleteAuthByPhoneBody(int seen1, String code, String operationId, String phoneNumber, SerializationConstructorMarker serializationConstructorMarker) {
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, CompleteAuthByPhoneBodySerializer.descriptor);
        }
        this.code = code;
        this.operationId = operationId;
        this.phoneNumber = phoneNumber;
    }
}
