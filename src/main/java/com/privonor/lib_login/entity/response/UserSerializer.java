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
 * Serializer for User, in the same generated shape as the other lib_login serializers. Its
 * elements are avatar (0), is_me (1), last_login (2), nickname (3), registered (4), tag (5), user_id (6); every key must be present (a nullable one may be null).
 */
public final class UserSerializer implements GeneratedSerializer {
    public static final UserSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        UserSerializer serializer = new UserSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.User", serializer, 7);
        serialDescriptor.addElement("avatar", false);
        serialDescriptor.addElement("is_me", false);
        serialDescriptor.addElement("last_login", false);
        serialDescriptor.addElement("nickname", false);
        serialDescriptor.addElement("registered", false);
        serialDescriptor.addElement("tag", false);
        serialDescriptor.addElement("user_id", false);
        descriptor = serialDescriptor;
    }

    private UserSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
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
        Object avatar = null;
        Object isMe = null;
        Object lastLogin = null;
        Object nickname = null;
        Object registered = null;
        Object tag = null;
        Object userId = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    reading = false;
                    break;
                case 0:
                    avatar = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, avatar);
                    mask |= 1;
                    break;
                case 1:
                    isMe = input.decodeNullableSerializableElement(desc, 1, BooleanSerializer.INSTANCE, isMe);
                    mask |= 2;
                    break;
                case 2:
                    lastLogin = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, lastLogin);
                    mask |= 4;
                    break;
                case 3:
                    nickname = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, nickname);
                    mask |= 8;
                    break;
                case 4:
                    registered = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, registered);
                    mask |= 16;
                    break;
                case 5:
                    tag = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, tag);
                    mask |= 32;
                    break;
                case 6:
                    userId = input.decodeStringElement(desc, 6);
                    mask |= 64;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new User(mask, (String) avatar, (Boolean) isMe, (String) lastLogin, (String) nickname, (String) registered, (String) tag, (String) userId, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        User value = (User) o;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.avatar);
        output.encodeNullableSerializableElement(desc, 1, BooleanSerializer.INSTANCE, value.isMe);
        output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.lastLogin);
        output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.nickname);
        output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.registered);
        output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.tag);
        output.encodeStringElement(desc, 6, value.userId);
        output.endStructure(desc);
    }
}
