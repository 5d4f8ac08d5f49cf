/*
 * Converts EmailResponse objects to and from any kotlinx.serialization format as a structure with
 * a single element, current_email, whose value may be null. The static block builds one shared
 * serializer and its descriptor. Both deserialize and serialize open and close a structure against
 * that descriptor. Element index 0 ties together the descriptor entry, the child serializer and
 * the field that is read or written. Decoding also records which elements it saw in a bit mask and
 * passes that mask to the EmailResponse constructor.
 */
package com.privonor.lib_login.entity.response;

import kotlinx.serialization.UnknownFieldException;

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

public final class EmailResponseSerializer implements GeneratedSerializer {
    /**
     * Shared instance, assigned before the descriptor is built because the descriptor constructor
     * is given this serializer.
     */
    public static final EmailResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        EmailResponseSerializer emailResponseSerializer = new EmailResponseSerializer();
        INSTANCE = emailResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.EmailResponse", emailResponseSerializer, 1);
        // The false argument marks current_email as not optional in the descriptor; its position
        // makes it index 0 for every read and write below.
        pluginGeneratedSerialDescriptor.addElement("current_email", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per descriptor element, in index order; the nullable wrapper is what lets
        // current_email hold null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Object currentEmail;
        // bit mask of the elements that were read
        int seenFields;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // When the format promises every element in declaration order, the one element is read
        // directly and bit 0 is set, with no index loop.
        if (compositeDecoder.decodeSequentially()) {
            currentEmail = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
            seenFields = 1;
        } else {
            boolean continueDecoding = true;
            int readFields = 0;
            currentEmail = null;
            while (continueDecoding) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE, which marks the end of the structure and
                // ends the loop.
                if (decodeElementIndex == -1) {
                    continueDecoding = false;
                } else if (decodeElementIndex == 0) {
                    // The value read so far is passed as the previous value, so a repeated
                    // current_email key is decoded with the earlier result available to the
                    // format.
                    currentEmail = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, currentEmail);
                    readFields |= 1;
                } else {
                    // Any index outside the descriptor's single element aborts decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            seenFields = readFields;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // If current_email never appeared, the mask is 0 and the email passed on is null.
        return new EmailResponse(seenFields, (String) currentEmail, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EmailResponse emailResponse = (EmailResponse) value;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Element 0 is written even when the email is null, so null handling is left to the
        // format.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, emailResponse.currentEmail);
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
