/*
 * Converts Error objects to and from kotlinx.serialization formats as a structure with one
 * element, description. The static block creates the shared serializer and a one-element
 * descriptor. Decoding reads the description either directly or through an index loop, while
 * tracking seen elements in a bit mask. Encoding writes that same element back as a plain string.
 */
package com.privonor.lib_login.entity.response;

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

public final class ErrorSerializer implements GeneratedSerializer {
    public static final ErrorSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ErrorSerializer errorSerializer = new ErrorSerializer();
        INSTANCE = errorSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.Error", errorSerializer, 1);
        // Index 0 and not optional; unlike current_email in the email serializer, this element has
        // no nullable wrapper.
        pluginGeneratedSerialDescriptor.addElement("description", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A bare StringSerializer, not wrapped in getNullable, so the descriptor treats
        // description as a non-null string.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String description;
        // bit mask of the elements that were read
        int seenFields;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        if (compositeDecoder.decodeSequentially()) {
            // Sequential formats deliver the element in order, so it is read as a primitive string
            // and marked present without looping.
            description = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            seenFields = 1;
        } else {
            boolean continueDecoding = true;
            int readFields = 0;
            // Starts as null, so a structure that never contains description reaches the
            // constructor with null and a mask of 0.
            description = null;
            while (continueDecoding) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    continueDecoding = false;
                } else if (decodeElementIndex == 0) {
                    // A repeated description key simply overwrites the earlier value;
                    // decodeStringElement takes no previous value.
                    description = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    readFields |= 1;
                } else {
                    // Any index other than 0 or DECODE_DONE stops decoding with an exception.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            seenFields = readFields;
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new Error(seenFields, description, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Error error = (Error) value;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Written with encodeStringElement, matching the non-nullable child serializer declared
        // above.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, error.description);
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
