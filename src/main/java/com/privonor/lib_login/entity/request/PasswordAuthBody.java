package com.privonor.lib_login.entity.request;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Entity read and written by PasswordAuthBodySerializer, its fields in the descriptor's order.
 */
public final class PasswordAuthBody {
    public final String username;
    public final String password;

    public PasswordAuthBody(int seen1, String username, String password, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, PasswordAuthBodySerializer.descriptor);
        }
        this.username = username;
        this.password = password;
    }
}
