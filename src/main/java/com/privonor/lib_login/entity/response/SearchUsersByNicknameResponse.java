package com.privonor.lib_login.entity.response;

import java.util.List;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * One page of users (User) found by nickname.
 */
public final class SearchUsersByNicknameResponse {
    public final int offset;
    public final int totalCount;
    public final List users;

    public SearchUsersByNicknameResponse(int seen1, int offset, int totalCount, List users, SerializationConstructorMarker serializationConstructorMarker) {
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, SearchUsersByNicknameResponseSerializer.descriptor);
        }
        this.offset = offset;
        this.totalCount = totalCount;
        this.users = users;
    }
}
