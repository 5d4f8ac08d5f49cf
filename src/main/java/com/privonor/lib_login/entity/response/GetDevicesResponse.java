package com.privonor.lib_login.entity.response;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Entity read and written by GetDevicesResponseSerializer, its fields in the descriptor's order.
 */
public final class GetDevicesResponse {
    public final String device;
    public final int id;
    public final String lastUsedAt;
    public final String type;

    public GetDevicesResponse(int seen1, String device, int id, String lastUsedAt, String type, SerializationConstructorMarker serializationConstructorMarker) {
        if (15 != (seen1 & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 15, GetDevicesResponseSerializer.descriptor);
        }
        this.device = device;
        this.id = id;
        this.lastUsedAt = lastUsedAt;
        this.type = type;
    }
}
