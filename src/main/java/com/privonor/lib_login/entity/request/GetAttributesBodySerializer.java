/*
 * Converts a GetAttributesBody to and from a three-element structure: keys as a list of strings,
 * publisher_project_id as a nullable Int and user_id as a nullable String. The static descriptor
 * names these indexes 0 to 2, and childSerializers, deserialize and serialize must use the same
 * serializer at each index. Reading either goes straight through the three indexes or loops over
 * the indexes the decoder reports, recording each arrival in a bit mask that is handed to the
 * entity constructor. Writing emits the list and then both nullable values in index order.
 */
package com.privonor.lib_login.entity.request;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GetAttributesBodySerializer implements GeneratedSerializer<GetAttributesBody> {
    public final static GetAttributesBodySerializer INSTANCE = new GetAttributesBodySerializer();
    /**
     * The element count of 3 must match the three addElement calls below.
     */
    public final static PluginGeneratedSerialDescriptor descriptor =
            new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.request.GetAttributesBody", INSTANCE, 3);

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // The nullable elements are still marked non-optional here. Being nullable only allows
        // their value to be null.
        pluginGeneratedSerialDescriptor.addElement("keys", false);
        pluginGeneratedSerialDescriptor.addElement("publisher_project_id", false);
        pluginGeneratedSerialDescriptor.addElement("user_id", false);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // getNullable wraps the Int and String serializers so that indexes 1 and 2 accept null.
        // Index 0 is a non-nullable list of strings.
        return new KSerializer<?>[]{new ArrayListSerializer<>(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public GetAttributesBody deserialize(final Decoder decoder) {
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
        List<String> keys;
        Integer publisherProjectId;
        String userId;
        int seen1;
        if (decoder2.decodeSequentially()) {
            // The sequential path passes null as the previous value because nothing has been read
            // yet. The cast relies on the list serializer producing a List of String.
            keys = (List<String>) decoder2.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(StringSerializer.INSTANCE), null);
            publisherProjectId = (Integer) decoder2.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, null);
            userId = (String) decoder2.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
            // All three elements count as present: 1|2|4 = 7.
            seen1 = 7;
        } else {
            keys = null;
            userId = null;
            publisherProjectId = null;
            boolean inWhile = true;
            seen1 = 0;
            while (inWhile) {
                int decodedIndex = decoder2.decodeElementIndex(descriptor);
                switch (decodedIndex) {
                    case 0:
                        // The list read so far (null the first time) is handed in as the previous
                        // value, which the list serializer can merge with if keys appears again.
                        keys = (List<String>) decoder2.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(StringSerializer.INSTANCE), keys);
                        seen1 |= 1;
                        break;
                    case 1:
                        // A null read from input still sets bit 2. The mask therefore tells an
                        // explicit null apart from an absent element, even though both leave
                        // publisherProjectId null.
                        publisherProjectId = (Integer) decoder2.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, publisherProjectId);
                        seen1 |= 2;
                        break;
                    case 2:
                        userId = (String) decoder2.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, userId);
                        seen1 |= 4;
                        break;
                    case -1:
                        inWhile = false;
                        break;
                    default:
                      // Any index other than 0 to 2 or -1 is rejected here.
                      throw new UnknownFieldException(decodedIndex);
                }
            }
        }

        decoder2.endStructure(descriptor);
        // The mask of read elements is passed along with the three values, which may be null.
        return new GetAttributesBody(seen1, keys, publisherProjectId, userId, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final GetAttributesBody value) {
        SerialDescriptor serialClassDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialClassDesc);
        List<String> str = value.keys;

        List<String> keys = str;
        // A new list serializer is built on each call, here and in deserialize. Its element
        // serializer matches the one in childSerializers.
        output.encodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(StringSerializer.INSTANCE), keys);
        Integer i = value.publisherProjectId;

        Integer publisherProjectId = i;
        // A null value is handed to the encoder rather than skipped. How a null appears in the
        // output depends on the format.
        output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, publisherProjectId);
        String str6 = value.userId;

        String userId = str6;
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, userId);

        output.endStructure(descriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // This type has no type parameters, so the library default is used, which yields an empty
        // array.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
