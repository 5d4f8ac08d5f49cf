/*
 * Converts UserFriendsResponse objects to and from kotlinx.serialization formats as a
 * three-element structure: next_after, next_url and relationships. The two paging strings may be
 * null, while relationships is a list of Relationship values with no nullable wrapper.
 * Deserialization reads elements either in order or through an index loop. It tracks seen elements
 * in a three-bit mask and passes the mask with the values to the UserFriendsResponse constructor.
 * Serialization writes the same three indices back in order.
 */
package com.privonor.lib_login.entity.response;

import kotlinx.serialization.UnknownFieldException;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UserFriendsResponseSerializer implements GeneratedSerializer {
    public static final UserFriendsResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        UserFriendsResponseSerializer userFriendsResponseSerializer = new UserFriendsResponseSerializer();
        INSTANCE = userFriendsResponseSerializer;
        // The element count 3 must match the three addElement calls and the three entries returned
        // by childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.UserFriendsResponse", userFriendsResponseSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("next_after", false);
        pluginGeneratedSerialDescriptor.addElement("next_url", false);
        // relationships is index 2 and, like the others, is added with isOptional false.
        pluginGeneratedSerialDescriptor.addElement("relationships", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Indices 0 and 1 are nullable strings; index 2 is a list serializer of Relationship
        // values, so the list itself is not nullable in the descriptor.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), new ArrayListSerializer(RelationshipSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Initialised here, rather than in the loop branch like the other two locals, so the
        // sequential branch can overwrite it and the loop can pass it as the previous value.
        Object nextAfter = null;
        Object nextUrl;
        Object relationships;
        // bit mask of the elements that were read
        int seenFields;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // In sequential mode all three elements arrive in order, so each is read once with no
        // previous value.
        if (compositeDecoder.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            nextAfter = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            nextUrl = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            // decodeSerializableElement, not the nullable variant, matches the non-nullable list
            // serializer at index 2.
            relationships = compositeDecoder.decodeSerializableElement(serialDescriptor, 2, new ArrayListSerializer(RelationshipSerializer.INSTANCE), null);
            // 7 is binary 111, one bit for each of the three elements.
            seenFields = 7;
        } else {
            boolean continueDecoding = true;
            // The mask starts at 0; bit 0 is next_after, bit 1 is next_url and bit 2 is
            // relationships, so input holding only relationships ends with a mask of 4.
            seenFields = 0;
            nextUrl = null;
            relationships = null;
            while (continueDecoding) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                // The nested tests check -1 (DECODE_DONE), then 0, 1 and 2. Any other index goes
                // to UnknownFieldException and returns null.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex == 2) {
                                // The previous list is passed in, so a repeated relationships key
                                // is decoded with the earlier list available to the list
                                // serializer.
                                relationships = compositeDecoder.decodeSerializableElement(serialDescriptor, 2, new ArrayListSerializer(RelationshipSerializer.INSTANCE), relationships);
                                seenFields |= 4;
                            } else {
                                // Indices above 2, such as 3, end decoding here with the
                                // exception.
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                        } else {
                            nextUrl = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, nextUrl);
                            seenFields |= 2;
                        }
                    } else {
                        // Reached for index 0; a repeated next_after key overwrites the earlier
                        // value.
                        nextAfter = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, nextAfter);
                        seenFields |= 1;
                    }
                } else {
                    // DECODE_DONE ends the loop so that the structure can be closed.
                    continueDecoding = false;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The casts follow element order; relationships is cast to a raw List and stays null if
        // the key never appeared.
        return new UserFriendsResponse(seenFields, (String) nextAfter, (String) nextUrl, (List) relationships, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UserFriendsResponse userFriendsResponse = (UserFriendsResponse) value;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, userFriendsResponse.nextAfter);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, userFriendsResponse.nextUrl);
        // Uses the non-nullable encode call, matching the descriptor; each write builds a fresh
        // list serializer around the Relationship serializer.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, new ArrayListSerializer(RelationshipSerializer.INSTANCE), userFriendsResponse.relationships);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
