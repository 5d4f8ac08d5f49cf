package com.privonor.lib_login.entity.response;

import com.privonor.lib_login.entity.common.Platform;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * A friend from a linked social network; name and userId are non-null, xlUid names the friend's own
 * account in the login service when they have one.
 */
public final class SocialFriend {
    public final String avatar;
    public final String name;
    public final Platform platform;
    public final String userId;
    public final String xlUid;
    public final String tag;

    public SocialFriend(int seen1, String avatar, String name, Platform platform, String userId, String xlUid, String tag, SerializationConstructorMarker serializationConstructorMarker) {
        if (63 != (seen1 & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 63, SocialFriendSerializer.descriptor);
        }
        this.avatar = avatar;
        this.name = name;
        this.platform = platform;
        this.userId = userId;
        this.xlUid = xlUid;
        this.tag = tag;
    }
}
