package com.privonor.lib_login.entity.response;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Entity read and written by PictureResponseSerializer, its fields in the descriptor's order.
 */
public final class PictureResponse {
    public final String picture;

    public PictureResponse(int seen1, String picture, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, PictureResponseSerializer.descriptor);
        }
        this.picture = picture;
    }
}
