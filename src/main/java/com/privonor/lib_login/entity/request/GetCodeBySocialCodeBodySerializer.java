/*
 * Converts a GetCodeBySocialCodeBody to and from a structure with a single string element, code,
 * at index 0. deserialize reads it either directly or through an index loop and records its
 * arrival as bit 1 of a mask passed to the entity constructor. serialize writes it
 * unconditionally.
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

public final class GetCodeBySocialCodeBodySerializer implements GeneratedSerializer<GetCodeBySocialCodeBody> {
    public final static GetCodeBySocialCodeBodySerializer INSTANCE = new GetCodeBySocialCodeBodySerializer();
    /**
     * The element count of 1 matches the single addElement call below.
     */
    public final static PluginGeneratedSerialDescriptor descriptor =
            new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.request.GetCodeBySocialCodeBody", INSTANCE, 1);

    static {
        // Declared non-optional, so the descriptor reports code as a required element.
        descriptor.addElement("code", false);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer<?>[]{StringSerializer.INSTANCE};
    }

    @Override
    public GetCodeBySocialCodeBody deserialize(final Decoder decoder) {
        String code;
        int seen1;
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
        // Sequential decoding reads index 0 directly and marks it present with mask 1.
        if (decoder2.decodeSequentially()) {
            code = decoder2.decodeStringElement(descriptor, 0);
            seen1 = 1;
        } else {
            boolean inWhile = true;
            seen1 = 0;
            // If the input ends without a code element, the constructor receives mask 0 and a null
            // code.
            code = null;
            while (inWhile) {
                int decodedIndex = decoder2.decodeElementIndex(descriptor);
                switch (decodedIndex) {
                    case 0:
                        code = decoder2.decodeStringElement(descriptor, 0);
                        seen1 |= 1;
                        break;
                    case -1:
                        inWhile = false;
                        break;
                    default:
                      // Any index other than 0 or -1 is rejected with UnknownFieldException.
                      throw new UnknownFieldException(decodedIndex);
                }
            }
        }

        // Closes the structure before the object is built.
        decoder2.endStructure(descriptor);
        return new GetCodeBySocialCodeBody(seen1, code, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(final Encoder encoder, final GetCodeBySocialCodeBody value) {
        SerialDescriptor serialClassDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialClassDesc);
        String str = value.code;

        String code = str;
        // Writes code at index 0 with no check for null in this method.
        output.encodeStringElement(descriptor, 0, code);

        output.endStructure(descriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // This type has no type parameters, so the library default is used, which yields an empty
        // array.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
