package com.privonor.lib_login.entity.common;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Entity read and written by UserAttributeSerializer, its fields in the descriptor's order.
 */
public final class UserAttribute {
    public final String key;
    public final UserAttributePermission permission;
    public final String value;

    public UserAttribute(int seen1, String key, UserAttributePermission permission, String value, SerializationConstructorMarker serializationConstructorMarker) {
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, UserAttributeSerializer.descriptor);
        }
        this.key = key;
        this.permission = permission;
        this.value = value;
    }
}
