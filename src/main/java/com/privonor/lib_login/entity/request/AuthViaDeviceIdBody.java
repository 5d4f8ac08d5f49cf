package com.privonor.lib_login.entity.request;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Entity read and written by AuthViaDeviceIdBodySerializer, its fields in the descriptor's order.
 */
public final class AuthViaDeviceIdBody {
    public final String device;
    public final String deviceId;

    public AuthViaDeviceIdBody(int seen1, String device, String deviceId, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, AuthViaDeviceIdBodySerializer.descriptor);
        }
        this.device = device;
        this.deviceId = deviceId;
    }
}
