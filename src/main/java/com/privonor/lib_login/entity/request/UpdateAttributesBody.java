package com.privonor.lib_login.entity.request;

import java.util.List;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Entity read and written by UpdateAttributesBodySerializer, its fields in the descriptor's order.
 */
public final class UpdateAttributesBody {
    public final List attributes;
    public final Integer publisherProjectId;
    public final List removingKeys;

    public UpdateAttributesBody(int seen1, List attributes, Integer publisherProjectId, List removingKeys, SerializationConstructorMarker serializationConstructorMarker) {
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, UpdateAttributesBodySerializer.descriptor);
        }
        this.attributes = attributes;
        this.publisherProjectId = publisherProjectId;
        this.removingKeys = removingKeys;
    }
}
