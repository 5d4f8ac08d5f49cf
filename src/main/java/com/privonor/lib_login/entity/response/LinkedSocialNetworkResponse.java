package com.privonor.lib_login.entity.response;

import com.privonor.lib_login.entity.common.Platform;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * A social network linked to the account, read and written by LinkedSocialNetworkResponseSerializer
 * (fields in its descriptor's order; only socialId is non-null).
 */
public final class LinkedSocialNetworkResponse {
    public final String fullName;
    public final String nickname;
    public final String picture;
    public final Platform provider;
    public final String socialId;

    public LinkedSocialNetworkResponse(int seen1, String fullName, String nickname, String picture, Platform provider, String socialId, SerializationConstructorMarker serializationConstructorMarker) {
        if (31 != (seen1 & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 31, LinkedSocialNetworkResponseSerializer.descriptor);
        }
        this.fullName = fullName;
        this.nickname = nickname;
        this.picture = picture;
        this.provider = provider;
        this.socialId = socialId;
    }
}
