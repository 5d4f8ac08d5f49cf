package com.privonor.lib_login.entity.response;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * One entry of the user's friend list: the friend (user), whether they are online (presence), the
 * friendship status each way (e.g. "friend", "pending", "blocked") and when it last changed (updated, seconds).
 */
public final class Relationship {
    public final Presence presence;
    public final String statusIncoming;
    public final String statusOutgoing;
    public final Long updated;
    public final User user;

    public Relationship(int seen1, Presence presence, String statusIncoming, String statusOutgoing, Long updated, User user, SerializationConstructorMarker serializationConstructorMarker) {
        if (31 != (seen1 & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 31, RelationshipSerializer.descriptor);
        }
        this.presence = presence;
        this.statusIncoming = statusIncoming;
        this.statusOutgoing = statusOutgoing;
        this.updated = updated;
        this.user = user;
    }
}
