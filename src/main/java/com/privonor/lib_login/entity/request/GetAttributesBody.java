package com.privonor.lib_login.entity.request;

import java.util.List;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Entity read and written by GetAttributesBodySerializer, its fields in the descriptor's order.
 */
public final class GetAttributesBody {
    public final List keys;
    public final Integer publisherProjectId;
    public final String userId;

    public GetAttributesBody(int seen1, List keys, Integer publisherProjectId, String userId, SerializationConstructorMarker serializationConstructorMarker) {
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, GetAttributesBodySerializer.descriptor);
        }
        this.keys = keys;
        this.publisherProjectId = publisherProjectId;
        this.userId = userId;
    }
}
