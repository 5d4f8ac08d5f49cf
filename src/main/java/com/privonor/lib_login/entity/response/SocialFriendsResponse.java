package com.privonor.lib_login.entity.response;

import com.privonor.lib_login.entity.common.Platform;
import java.util.List;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * One page of social friends (data: SocialFriend) with its paging and the network asked (may be null).
 */
public final class SocialFriendsResponse {
    public final List data;
    public final int limit;
    public final int offset;
    public final Platform platform;
    public final int totalCount;
    public final Boolean withXlUid;

    public SocialFriendsResponse(int seen1, List data, int limit, int offset, Platform platform, int totalCount, Boolean withXlUid, SerializationConstructorMarker serializationConstructorMarker) {
        if (63 != (seen1 & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 63, SocialFriendsResponseSerializer.descriptor);
        }
        this.data = data;
        this.limit = limit;
        this.offset = offset;
        this.platform = platform;
        this.totalCount = totalCount;
        this.withXlUid = withXlUid;
    }
}
