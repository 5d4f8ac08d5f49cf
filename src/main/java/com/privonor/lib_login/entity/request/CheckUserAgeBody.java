package com.privonor.lib_login.entity.request;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Entity read and written by CheckUserAgeBodySerializer, its fields in the descriptor's order.
 */
public final class CheckUserAgeBody {
    public final String projectId;
    public final String dob;

    public CheckUserAgeBody(int seen1, String projectId, String dob, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, CheckUserAgeBodySerializer.descriptor);
        }
        this.projectId = projectId;
        this.dob = dob;
    }
}
