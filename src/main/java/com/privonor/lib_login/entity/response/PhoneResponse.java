package com.privonor.lib_login.entity.response;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Entity read and written by PhoneResponseSerializer, its fields in the descriptor's order.
 */
public final class PhoneResponse {
    public final String phone;

    public PhoneResponse(int seen1, String phone, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, PhoneResponseSerializer.descriptor);
        }
        this.phone = phone;
    }
}
