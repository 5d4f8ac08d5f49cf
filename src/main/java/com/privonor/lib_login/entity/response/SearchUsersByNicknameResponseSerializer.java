/*
 * Converts SearchUsersByNicknameResponse to and from a three-element structure with
 * kotlinx.serialization. The elements are two integers, "offset" and "total_count", and a "users"
 * list whose items are handled by UserSerializer. The static block sets up the shared instance and
 * descriptor. deserialize reads the elements, marks each one seen in a bitmask using bits 1, 2 and
 * 4, and passes the mask and the values to the response constructor. serialize writes the same
 * three elements in index order.
 */
package com.privonor.lib_login.entity.response;

import kotlinx.serialization.UnknownFieldException;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SearchUsersByNicknameResponseSerializer implements GeneratedSerializer {
    public static final SearchUsersByNicknameResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
        // ArrayListSerializer wraps UserSerializer, so each user item is handed to that
        // serializer. The entries follow element indices 0 to 2.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, new ArrayListSerializer(UserSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        SearchUsersByNicknameResponseSerializer serializer = new SearchUsersByNicknameResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.SearchUsersByNicknameResponse", serializer, 3);
        serialDescriptor.addElement("offset", false);
        // The wire key "total_count" corresponds to the field totalCount, not to the field's name.
        serialDescriptor.addElement("total_count", false);
        serialDescriptor.addElement("users", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int offset_serial;
        int totalCount_serial;
        int bits_serial = 0;
        List users_serial;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder decoder_serial_result = decoder.beginStructure(serialDesc);
        // Sequential mode reads all three elements in order and sets the bits to 7, which is 1 + 2
        // + 4.
        if (decoder_serial_result.decodeSequentially()) {
            offset_serial = decoder_serial_result.decodeIntElement(serialDesc, 0);
            totalCount_serial = decoder_serial_result.decodeIntElement(serialDesc, 1);
            // A fresh ArrayListSerializer is built on each call. Passing null means there is no
            // earlier list to build on.
            users_serial = (List) decoder_serial_result.decodeSerializableElement(serialDesc, 2, new ArrayListSerializer(UserSerializer.INSTANCE), (Object) null);
            bits_serial = 7;
        } else {
            int offset = 0;
            int totalCount = 0;
            List list = null;
            boolean last_serial = true;
            // Keyed mode reads until -1, and missing integers stay at 0. For example, {"users":
            // []} yields offset 0, totalCount 0, an empty list and bits 4, so only the mask shows
            // the integers were absent.
            while (last_serial) {
                int index_serial = decoder_serial_result.decodeElementIndex(serialDesc);
                switch (index_serial) {
                    case -1:
                        last_serial = false;
                        break;
                    case 0:
                        offset = decoder_serial_result.decodeIntElement(serialDesc, 0);
                        bits_serial |= 1;
                        break;
                    case 1:
                        totalCount = decoder_serial_result.decodeIntElement(serialDesc, 1);
                        bits_serial |= 2;
                        break;
                    case 2:
                        // The list read so far is passed in as the previous value for the
                        // collection serializer to build on.
                        list = (List) decoder_serial_result.decodeSerializableElement(serialDesc, 2, new ArrayListSerializer(UserSerializer.INSTANCE), list);
                        bits_serial |= 4;
                        break;
                    default:
                        // unexpected element index
                        throw new UnknownFieldException(index_serial);
                }
            }
            offset_serial = offset;
            totalCount_serial = totalCount;
            users_serial = list;
        }
        decoder_serial_result.endStructure(serialDesc);
        // All three values go to the constructor together with the mask; if "users" never
        // appeared, users is still null at this point.
        return new SearchUsersByNicknameResponse(bits_serial, offset_serial, totalCount_serial, users_serial, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        SearchUsersByNicknameResponse value = (SearchUsersByNicknameResponse) o;
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeIntElement(serialDesc, 0, value.offset);
        output.encodeIntElement(serialDesc, 1, value.totalCount);
        // users is written through the non-nullable path, at the index deserialize reads it from.
        output.encodeSerializableElement(serialDesc, 2, new ArrayListSerializer(UserSerializer.INSTANCE), value.users);
        output.endStructure(serialDesc);
    }
}
