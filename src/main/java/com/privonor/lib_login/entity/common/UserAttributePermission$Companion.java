package com.privonor.lib_login.entity.common;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;

/**
 * Companion of UserAttributePermission: hands out its serializer.
 */
public final class UserAttributePermission$Companion {
    public UserAttributePermission$Companion(DefaultConstructorMarker marker) {
    }

    public final KSerializer<UserAttributePermission> serializer() {
        return UserAttributePermissionSerializer.INSTANCE;
    }
}
