/*
 * Converts a CompleteAuthByEmailBody to and from a three-string structure named code, operation_id
 * and email on the wire. Serializing always writes all three fields in index order. Deserializing
 * reads them in fixed order when the decoder is sequential. Otherwise it loops over reported
 * indices and sets bits 1, 2 and 4 for code, operation_id and email as each appears. The mask and
 * the values, null where an element was absent, are passed to the CompleteAuthByEmailBody
 * constructor.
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

public final class CompleteAuthByEmailBodySerializer implements GeneratedSerializer {
    public static final CompleteAuthByEmailBodySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    private CompleteAuthByEmailBodySerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // The same string serializer is shared by all three element indices.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // bit mask of the elements that were read
        int mask = 0;
        String code = null;
        // Held as Object while decoding and cast to String when the body is built, the same as
        // email below.
        Object operationId = null;
        Object email = null;
        boolean reading = true;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Sequential mode delivers elements in index order, so the loop and per-element bits are
        // unnecessary.
        if (input.decodeSequentially()) {
            code = input.decodeStringElement(desc, 0);
            operationId = input.decodeStringElement(desc, 1);
            email = input.decodeStringElement(desc, 2);
            // 7 is binary 111, meaning code, operation_id and email were all read.
            mask = 7;
        } else {
            while(reading) {
                // -1 ends the loop; any index above 2 reaches the default branch.
                int index = input.decodeElementIndex(desc);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        code = input.decodeStringElement(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        operationId = input.decodeStringElement(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        // email is element 2 and sets the highest of the three bits.
                        email = input.decodeStringElement(desc, 2);
                        // A repeated email element overwrites the earlier value while bit 4 stays
                        // set.
                        mask |= 4;
                        break;
                    default:
                        // unknown element index
                        throw new UnknownFieldException(index);
                }
            }
        }

        // Reached only when the loop exits through -1 or after the sequential reads; an exception
        // inside the loop bypasses it.
        input.endStructure(desc);
        // Example: input with code and email only gives mask 1 | 4 = 5, and operationId is passed
        // as null.
        return new CompleteAuthByEmailBody(mask, code, (String)operationId, (String)email, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CompleteAuthByEmailBody body = (CompleteAuthByEmailBody) value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Elements are written in index order 0, 1, 2, matching the descriptor built below.
        output.encodeStringElement(desc, 0, body.code);
        output.encodeStringElement(desc, 1, body.operationId);
        output.encodeStringElement(desc, 2, body.email);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        CompleteAuthByEmailBodySerializer serializer = new CompleteAuthByEmailBodySerializer();
        INSTANCE = serializer;
        // The count 3 matches the three addElement calls that follow.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.request.CompleteAuthByEmailBody", serializer, 3);
        serialDescriptor.addElement("code", false);
        // operation_id is the wire name of the operationId field; its position makes it element 1.
        serialDescriptor.addElement("operation_id", false);
        serialDescriptor.addElement("email", false);
        descriptor = serialDescriptor;
    }
}
