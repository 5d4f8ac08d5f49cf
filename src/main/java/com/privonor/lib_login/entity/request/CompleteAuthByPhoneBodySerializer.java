/*
 * Converts a CompleteAuthByPhoneBody to and from a kotlinx.serialization structure of three string
 * elements: code, operation_id and phone_number, in that index order. The static descriptor is
 * filled once in the static block and fixes the names and indexes that deserialize and serialize
 * both use, so reordering the addElement calls shifts every index below. deserialize either reads
 * all three strings in order or loops over the indexes the decoder reports, building a bit mask of
 * which elements arrived before calling the entity constructor. serialize writes all three in
 * index order, unconditionally.
 */
package com.privonor.lib_login.entity.request;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CompleteAuthByPhoneBodySerializer implements GeneratedSerializer<CompleteAuthByPhoneBody> {
    /**
     * Single shared instance that the descriptor below refers to. It is declared first, so static
     * initialization creates it before descriptor.
     */
    public final static CompleteAuthByPhoneBodySerializer INSTANCE = new CompleteAuthByPhoneBodySerializer();
    /**
     * The element count of 3 must match the number of addElement calls in the static block.
     */
    public final static PluginGeneratedSerialDescriptor descriptor =
            new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.request.CompleteAuthByPhoneBody", INSTANCE, 3);

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // The second argument, false, marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("code", false);
        pluginGeneratedSerialDescriptor.addElement("operation_id", false);
        pluginGeneratedSerialDescriptor.addElement("phone_number", false);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Holds one serializer per element index, all strings, in the same order as the
        // descriptor.
        return new KSerializer<?>[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public CompleteAuthByPhoneBody deserialize(final Decoder decoder) {
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
        String code;
        String operationId;
        String phoneNumber;
        int seen1;
        // When the decoder reports sequential decoding, elements are read by fixed index and all
        // three count as present, giving mask 7 (1|2|4).
        if (decoder2.decodeSequentially()) {
            code = decoder2.decodeStringElement(descriptor, 0);
            operationId = decoder2.decodeStringElement(descriptor, 1);
            phoneNumber = decoder2.decodeStringElement(descriptor, 2);
            seen1 = 7;
        } else {
            seen1 = 0;
            code = null;
            phoneNumber = null;
            operationId = null;
            boolean inWhile = true;
            while (inWhile) {
                // Gives the next element index found in the input, or -1 when the structure ends.
                // Any other index reaches the default case and throws.
                int decodedIndex = decoder2.decodeElementIndex(descriptor);
                switch (decodedIndex) {
                    case 0:
                        code = decoder2.decodeStringElement(descriptor, 0);
                        // Each element sets its own bit. Input holding only code and phone_number
                        // leaves seen1 = 1|4 = 5, and operationId stays null.
                        seen1 |= 1;
                        break;
                    case 1:
                        operationId = decoder2.decodeStringElement(descriptor, 1);
                        seen1 |= 2;
                        break;
                    case 2:
                        phoneNumber = decoder2.decodeStringElement(descriptor, 2);
                        seen1 |= 4;
                        break;
                    case -1:
                        inWhile = false;
                        break;
                    default:
                      throw new UnknownFieldException(decodedIndex);
                }
            }
        }

        // Must come after all elements are read, so the decoder can finish the structure before
        // the object is built.
        decoder2.endStructure(descriptor);
        // The mask is passed first, so the constructor receives which of the three elements were
        // actually read. Absent ones are still null at this point.
        return new CompleteAuthByPhoneBody(seen1, code, operationId, phoneNumber, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final CompleteAuthByPhoneBody value) {
        SerialDescriptor serialClassDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialClassDesc);
        String str = value.code;

        String code = str;
        // Elements are encoded in descriptor index order, the same order the sequential read path
        // expects.
        output.encodeStringElement(descriptor, 0, code);
        str = value.operationId;

        String operationId = str;
        output.encodeStringElement(descriptor, 1, operationId);
        str = value.phoneNumber;

        String phoneNumber = str;
        output.encodeStringElement(descriptor, 2, phoneNumber);

        output.endStructure(descriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // This type has no type parameters, so the library default is used, which yields an empty
        // array.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
