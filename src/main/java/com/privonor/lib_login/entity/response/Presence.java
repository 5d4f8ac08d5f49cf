/*
 * Lists the two presence states, ONLINE and OFFLINE, serializable with kotlinx.serialization.
 */
package com.privonor.lib_login.entity.response;

import kotlinx.serialization.Serializable;

@Serializable
public enum Presence {
    ONLINE,
    OFFLINE;

    public static final Presence$Companion Companion = new Presence$Companion(null);

    Presence() {}
}
