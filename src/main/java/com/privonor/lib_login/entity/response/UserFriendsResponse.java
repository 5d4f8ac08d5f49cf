package com.privonor.lib_login.entity.response;

import java.util.List;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * One page of the user's friend list (relationships: Relationship) with the cursor to the next page.
 */
public final class UserFriendsResponse {
    public final String nextAfter;
    public final String nextUrl;
    public final List relationships;

    public UserFriendsResponse(int seen1, String nextAfter, String nextUrl, List relationships, SerializationConstructorMarker serializationConstructorMarker) {
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, UserFriendsResponseSerializer.descriptor);
        }
        this.nextAfter = nextAfter;
        this.nextUrl = nextUrl;
        this.relationships = relationships;
    }
}
