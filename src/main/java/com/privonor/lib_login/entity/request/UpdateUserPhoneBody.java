package com.privonor.lib_login.entity.request;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Entity read and written by UpdateUserPhoneBodySerializer, its fields in the descriptor's order.
 */
public final class UpdateUserPhoneBody {
    public final String phoneNumber;

    public UpdateUserPhoneBody(int seen1, String phoneNumber, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, UpdateUserPhoneBodySerializer.descriptor);
        }
        this.phoneNumber = phoneNumber;
    }
}
