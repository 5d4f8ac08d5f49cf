/*
 * Converts SocialFriend to and from a six-element structure using kotlinx.serialization. "name"
 * and "user_id" are plain strings, "platform" is a nullable Platform, and "avatar", "xl_uid" and
 * "tag" are nullable strings. The static block builds the one shared instance and descriptor.
 * Element indices 0 to 5 tie the descriptor, childSerializers, deserialize and serialize together,
 * so reordering any one of them breaks the others. Decoding fills six locals and a bitmask of the
 * elements it saw, then passes them all to the SocialFriend constructor.
 */
package com.privonor.lib_login.entity.response;

import kotlinx.serialization.UnknownFieldException;
import com.privonor.lib_login.entity.common.Platform;
import com.privonor.lib_login.entity.common.PlatformSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SocialFriendSerializer implements GeneratedSerializer {
    public static final SocialFriendSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array position is the element index: 0 avatar, 1 name, 2 platform, 3 user_id, 4 xl_uid,
        // 5 tag. Only name and user_id are left non-nullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(PlatformSerializer.INSTANCE), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        SocialFriendSerializer serializer = new SocialFriendSerializer();
        INSTANCE = serializer;
        // The count 6 must equal the number of addElement calls that follow, and each false flag
        // marks an element as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.SocialFriend", serializer, 6);
        serialDescriptor.addElement("avatar", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("platform", false);
        // "user_id" and "xl_uid" are the wire keys for the fields userId and xlUid. Input is
        // matched by these strings, not by field names.
        serialDescriptor.addElement("user_id", false);
        serialDescriptor.addElement("xl_uid", false);
        serialDescriptor.addElement("tag", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // avatar gets its null start here, while the other locals get theirs in the keyed branch.
        // Every local must hold a value before the constructor call.
        Object avatar = null;
        String name;
        Object platform;
        String userId;
        Object xlUid;
        Object tag;
        int bits_serial;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder decoder_serial_result = decoder.beginStructure(serialDesc);
        // Sequential mode reads all six elements in index order and sets the bits to 63, which is
        // 1 + 2 + 4 + 8 + 16 + 32.
        if (decoder_serial_result.decodeSequentially()) {
            // One StringSerializer reference serves all three nullable string reads in this
            // branch.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            avatar = decoder_serial_result.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, (Object) null);
            name = decoder_serial_result.decodeStringElement(serialDesc, 1);
            platform = decoder_serial_result.decodeNullableSerializableElement(serialDesc, 2, PlatformSerializer.INSTANCE, (Object) null);
            userId = decoder_serial_result.decodeStringElement(serialDesc, 3);
            xlUid = decoder_serial_result.decodeNullableSerializableElement(serialDesc, 4, stringSerializer, (Object) null);
            tag = decoder_serial_result.decodeNullableSerializableElement(serialDesc, 5, stringSerializer, (Object) null);
            bits_serial = 63;
        } else {
            bits_serial = 0;
            name = null;
            platform = null;
            userId = null;
            xlUid = null;
            tag = null;
            boolean last_serial = true;
            // Keyed mode reads until -1, and each element sets its own power-of-two bit. Input
            // holding only "name" and "user_id" leaves the bits at 2 + 8 = 10 and the other four
            // values null.
            while (last_serial) {
                int index_serial = decoder_serial_result.decodeElementIndex(serialDesc);
                switch (index_serial) {
                    case -1:
                        last_serial = false;
                        break;
                    case 0:
                        // Like the other nullable elements, avatar passes the value read so far as
                        // the previous value.
                        avatar = decoder_serial_result.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, avatar);
                        bits_serial |= 1;
                        break;
                    case 1:
                        name = decoder_serial_result.decodeStringElement(serialDesc, 1);
                        bits_serial |= 2;
                        break;
                    case 2:
                        platform = decoder_serial_result.decodeNullableSerializableElement(serialDesc, 2, PlatformSerializer.INSTANCE, platform);
                        bits_serial |= 4;
                        break;
                    case 3:
                        userId = decoder_serial_result.decodeStringElement(serialDesc, 3);
                        bits_serial |= 8;
                        break;
                    case 4:
                        xlUid = decoder_serial_result.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, xlUid);
                        bits_serial |= 16;
                        break;
                    case 5:
                        tag = decoder_serial_result.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, tag);
                        bits_serial |= 32;
                        break;
                    // An index above 5 has no element, so decoding ends with an exception.
                    default:
                        // unexpected element index
                        throw new UnknownFieldException(index_serial);
                }
            }
        }
        decoder_serial_result.endStructure(serialDesc);
        // The Object locals are cast back to their field types; any null passes these casts.
        return new SocialFriend(bits_serial, (String) avatar, name, (Platform) platform, userId, (String) xlUid, (String) tag, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        SocialFriend value = (SocialFriend) o;
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // One StringSerializer reference is shared by the three nullable string writes below.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 0, stringSerializer, value.avatar);
        // name and user_id use the plain string writer, while the other four elements go through
        // the nullable path, which accepts null.
        output.encodeStringElement(serialDesc, 1, value.name);
        output.encodeNullableSerializableElement(serialDesc, 2, PlatformSerializer.INSTANCE, value.platform);
        output.encodeStringElement(serialDesc, 3, value.userId);
        output.encodeNullableSerializableElement(serialDesc, 4, stringSerializer, value.xlUid);
        output.encodeNullableSerializableElement(serialDesc, 5, stringSerializer, value.tag);
        output.endStructure(serialDesc);
    }
}
