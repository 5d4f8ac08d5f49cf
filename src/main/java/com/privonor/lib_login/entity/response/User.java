package com.privonor.lib_login.entity.response;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * A user of the login service as the friends and nickname-search answers list it. Only user_id is non-null.
 */
public final class User {
    public final String avatar;
    public final Boolean isMe;
    public final String lastLogin;
    public final String nickname;
    public final String registered;
    public final String tag;
    public final String userId;

    public User(int seen1, String avatar, Boolean isMe, String lastLogin, String nickname, String registered, String tag, String userId, SerializationConstructorMarker serializationConstructorMarker) {
        if (127 != (seen1 & 127)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 127, UserSerializer.descriptor);
        }
        this.avatar = avatar;
        this.isMe = isMe;
        this.lastLogin = lastLogin;
        this.nickname = nickname;
        this.registered = registered;
        this.tag = tag;
        this.userId = userId;
    }
}
