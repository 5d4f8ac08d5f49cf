package com.privonor.lib_login.entity.request;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Entity read and written by UpdateUserDetailsBodySerializer, its fields in the descriptor's order.
 */
public final class UpdateUserDetailsBody {
    public final String firstName;
    public final String gender;
    public final String lastName;
    public final String nickname;

    public UpdateUserDetailsBody(int seen1, String firstName, String gender, String lastName, String nickname, SerializationConstructorMarker serializationConstructorMarker) {
        if (15 != (seen1 & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 15, UpdateUserDetailsBodySerializer.descriptor);
        }
        this.firstName = firstName;
        this.gender = gender;
        this.lastName = lastName;
        this.nickname = nickname;
    }
}
