/*
 * Lists the two permission values a user attribute can carry; their declaration order fixes the
 * ordinal used when they are serialized.
 */
package com.privonor.lib_login.entity.common;

import kotlinx.serialization.Serializable;

@Serializable
public enum UserAttributePermission {
    PUBLIC,
    PRIVATE;

    public static final UserAttributePermission$Companion Companion = new UserAttributePermission$Companion(null);
}
