package com.privonor.lib_login.entity.response;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;

/**
 * Companion of Presence: hands out its serializer.
 */
public final class Presence$Companion {
    public Presence$Companion(DefaultConstructorMarker marker) {
    }

    public final KSerializer<Presence> serializer() {
        return PresenceSerializer.INSTANCE;
    }
}
