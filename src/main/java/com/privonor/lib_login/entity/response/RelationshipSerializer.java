package com.privonor.lib_login.entity.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for Relationship, in the same generated shape as the other lib_login serializers. Its
 * elements are presence (0), status_incoming (1), status_outgoing (2), updated (3), user (4); every key must be present (a nullable one may be null).
 */
public final class RelationshipSerializer implements GeneratedSerializer {
    public static final RelationshipSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        RelationshipSerializer serializer = new RelationshipSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.Relationship", serializer, 5);
        serialDescriptor.addElement("presence", false);
        serialDescriptor.addElement("status_incoming", false);
        serialDescriptor.addElement("status_outgoing", false);
        serialDescriptor.addElement("updated", false);
        serialDescriptor.addElement("user", false);
        descriptor = serialDescriptor;
    }

    private RelationshipSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(PresenceSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), UserSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Bit i is set once element i has been read; the constructor checks that all are there.
        int mask = 0;
        Object presence = null;
        Object statusIncoming = null;
        Object statusOutgoing = null;
        Object updated = null;
        Object user = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    reading = false;
                    break;
                case 0:
                    presence = input.decodeNullableSerializableElement(desc, 0, PresenceSerializer.INSTANCE, presence);
                    mask |= 1;
                    break;
                case 1:
                    statusIncoming = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, statusIncoming);
                    mask |= 2;
                    break;
                case 2:
                    statusOutgoing = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, statusOutgoing);
                    mask |= 4;
                    break;
                case 3:
                    updated = input.decodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, updated);
                    mask |= 8;
                    break;
                case 4:
                    user = input.decodeSerializableElement(desc, 4, UserSerializer.INSTANCE, user);
                    mask |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new Relationship(mask, (Presence) presence, (String) statusIncoming, (String) statusOutgoing, (Long) updated, (User) user, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        Relationship value = (Relationship) o;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeNullableSerializableElement(desc, 0, PresenceSerializer.INSTANCE, value.presence);
        output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.statusIncoming);
        output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.statusOutgoing);
        output.encodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, value.updated);
        output.encodeSerializableElement(desc, 4, UserSerializer.INSTANCE, value.user);
        output.endStructure(desc);
    }
}
