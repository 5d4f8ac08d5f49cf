package com.privonor.lib_login.entity.response;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Entity read and written by GroupInfoSerializer, its fields in the descriptor's order.
 */
public final class GroupInfo {
    public final int id;
    public final boolean isDefault;
    public final boolean isDeletable;
    public final String name;

    public GroupInfo(int seen1, int id, boolean isDefault, boolean isDeletable, String name, SerializationConstructorMarker serializationConstructorMarker) {
        if (15 != (seen1 & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 15, GroupInfoSerializer.descriptor);
        }
        this.id = id;
        this.isDefault = isDefault;
        this.isDeletable = isDeletable;
        this.name = name;
    }
}
