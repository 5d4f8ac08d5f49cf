/*
 * Maps Presence constants to and from enum indices using a descriptor whose entries are named
 * "online" and "offline". The wire names are lowercase while the constants are uppercase, and both
 * directions work through ordinals.
 */
package com.privonor.lib_login.entity.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class PresenceSerializer implements GeneratedSerializer {
    public static final PresenceSerializer INSTANCE;
    public static final EnumDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        PresenceSerializer serializer = new PresenceSerializer();
        INSTANCE = serializer;
        EnumDescriptor serialDescriptor = new EnumDescriptor("com.privonor.lib_login.entity.response.Presence", 2);
        // The order here must match the declaration order in Presence. For example, decoding
        // "offline" gives index 1, and values()[1] is OFFLINE.
        serialDescriptor.addElement("online", false);
        serialDescriptor.addElement("offline", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return Presence.values()[decoder.decodeEnum(getDescriptor())];
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        Presence value = (Presence) o;
        // The ordinal is written as the descriptor index, so OFFLINE, with ordinal 1, comes out
        // under the name "offline".
        encoder.encodeEnum(getDescriptor(), value.ordinal());
    }
}
