package com.privonor.lib_login.entity.request;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Entity read and written by GetCodeBySocialCodeBodySerializer, its fields in the descriptor's order.
 */
public final class GetCodeBySocialCodeBody {
    public final String code;

    public GetCodeBySocialCodeBody(int seen1, String code, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, GetCodeBySocialCodeBodySerializer.descriptor);
        }
        this.code = code;
    }
}
