package com.privonor.lib_login.entity.request;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Entity read and written by UpdateUserFriendsRequestSerializer, its fields in the descriptor's order.
 */
public final class UpdateUserFriendsRequest {
    public final String action;
    public final String user;

    public UpdateUserFriendsRequest(int seen1, String action, String user, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, UpdateUserFriendsRequestSerializer.descriptor);
        }
        this.action = action;
        this.user = user;
    }
}
