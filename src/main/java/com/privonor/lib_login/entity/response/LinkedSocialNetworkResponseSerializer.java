/*
 * Converts a LinkedSocialNetworkResponse to and from a kotlinx.serialization structure with five
 * elements. full_name, nickname, picture and provider can be null, and provider is a Platform read
 * through PlatformSerializer; social_id is a plain string. The descriptor order (0 full_name, 1
 * nickname, 2 picture, 3 provider, 4 social_id) is shared by childSerializers, deserialize and
 * serialize. deserialize has two exits, one for sequential decoding and one for the index loop,
 * and each builds the response from the values and a presence mask.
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

public final class LinkedSocialNetworkResponseSerializer implements GeneratedSerializer {
    public static final LinkedSocialNetworkResponseSerializer INSTANCE = new LinkedSocialNetworkResponseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Five elements, all added with false, so none is marked optional, even though four of
        // them accept null.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.LinkedSocialNetworkResponse", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("full_name", false);
        pluginGeneratedSerialDescriptor.addElement("nickname", false);
        pluginGeneratedSerialDescriptor.addElement("picture", false);
        pluginGeneratedSerialDescriptor.addElement("provider", false);
        pluginGeneratedSerialDescriptor.addElement("social_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy, kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The first four slots wrap their serializers with getNullable, so null is a legal value
        // there; social_id at index 4 uses the plain string serializer and is not wrapped.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(PlatformSerializer.INSTANCE), stringSerializer};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        Object provider;
        Object picture;
        Object nickname;
        Object fullName;
        String socialId;
        int decodedMask;
        // bit mask of the elements that were decoded
        int seenMask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Declared outside the branch because the loop passes it back into
        // decodeNullableSerializableElement as the previous value for index 0.
        Object readFullName = null;
        if (compositeDecoder.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Sequential mode reads all five in order; the last argument, null, means no previous
            // value is supplied for these nullable elements.
            Object decodedFullName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            nickname = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            picture = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            provider = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, PlatformSerializer.INSTANCE, null);
            socialId = compositeDecoder.decodeStringElement(serialDescriptor, 4);
            fullName = decodedFullName;
            // All five bits are set: 1|2|4|8|16 = 31. This path then falls through to the shared
            // return below.
            decodedMask = 31;
        } else {
            boolean reading = true;
            nickname = null;
            provider = null;
            picture = null;
            socialId = null;
            // Every field starts as null; a missing social_id therefore also reaches the
            // constructor as null, with bit 16 clear.
            int seen = 0;
            while (reading) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // Each nullable read passes the value decoded so far as its previous value, so
                    // a repeated index hands the earlier result back to the decoder.
                    readFullName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, readFullName);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    nickname = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, nickname);
                    // Bits follow the index: full_name 1, nickname 2, picture 4, provider 8,
                    // social_id 16. For example, only provider and social_id gives 8|16 = 24.
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    picture = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, picture);
                    seen |= 4;
                } else if (decodeElementIndex == 3) {
                    provider = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, PlatformSerializer.INSTANCE, provider);
                    seen |= 8;
                } else if (decodeElementIndex == 4) {
                    socialId = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    seen |= 16;
                } else {
                    // An index outside 0..4 goes to UnknownFieldException, and no response is built.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            fullName = readFullName;
            seenMask = seen;
            // The loop path closes the structure and returns here, so decodedMask is left unused
            // on this path.
            compositeDecoder.endStructure(serialDescriptor);
            // The values come back as Object and are cast to String and Platform; that is sound
            // only because indices 0 to 2 use StringSerializer and index 3 uses
            // PlatformSerializer.
            return new LinkedSocialNetworkResponse(seenMask, (String) fullName, (String) nickname, (String) picture, (Platform) provider, socialId, null);
        }
        // Reached only after sequential decoding, where decodedMask is 31.
        seenMask = decodedMask;
        compositeDecoder.endStructure(serialDescriptor);
        return new LinkedSocialNetworkResponse(seenMask, (String) fullName, (String) nickname, (String) picture, (Platform) provider, socialId, null);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        LinkedSocialNetworkResponse linkedSocialNetworkResponse = (LinkedSocialNetworkResponse) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The nullable encode calls let fullName, nickname, picture and provider be written even
        // when they are null.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, linkedSocialNetworkResponse.fullName);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, linkedSocialNetworkResponse.nickname);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, linkedSocialNetworkResponse.picture);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, PlatformSerializer.INSTANCE, linkedSocialNetworkResponse.provider);
        // socialId goes through encodeStringElement, the non-nullable string path, matching its
        // unwrapped serializer in childSerializers.
        compositeEncoder.encodeStringElement(serialDescriptor, 4, linkedSocialNetworkResponse.socialId);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
