/*
 * Converts a CheckUserAgeBody to and from a two-element string structure named project_id and dob
 * on the wire. Serializing writes projectId then dob. Deserializing reads both in order when the
 * decoder is sequential. Otherwise it loops over reported indices, setting bit 1 for project_id
 * and bit 2 for dob. The mask goes to the CheckUserAgeBody constructor along with the two values,
 * null where an element was missing.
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

public final class CheckUserAgeBodySerializer implements GeneratedSerializer {
    public static final CheckUserAgeBodySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    private CheckUserAgeBodySerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both elements are plain non-null strings, listed in index order.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // bit mask of the elements that were read
        int mask = 0;
        String projectId = null;
        // Typed as Object while decoding and cast to String when the body is created.
        Object dob = null;
        boolean reading = true;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Sequential mode guarantees index order, so both elements are read directly without
        // asking for indices.
        if (input.decodeSequentially()) {
            projectId = input.decodeStringElement(desc, 0);
            dob = input.decodeStringElement(desc, 1);
            // 3 sets both bits, 1 and 2, because both elements were read.
            mask = 3;
        } else {
            while(reading) {
                // -1 means the input has no more elements; any index other than 0 or 1 hits the
                // default branch.
                int index = input.decodeElementIndex(desc);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        projectId = input.decodeStringElement(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        // A later dob element replaces an earlier one; the bit remains set.
                        dob = input.decodeStringElement(desc, 1);
                        mask |= 2;
                        break;
                    default:
                        // unknown element index
                        throw new UnknownFieldException(index);
                }
            }
        }

        // Closes the structure only after all elements are consumed, so the decoder can finish its
        // input.
        input.endStructure(desc);
        // Example: input with only dob gives mask 2 and a null projectId.
        return new CheckUserAgeBody(mask, projectId, (String)dob, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CheckUserAgeBody body = (CheckUserAgeBody) value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Field order here must match the descriptor indices the reader uses.
        output.encodeStringElement(desc, 0, body.projectId);
        output.encodeStringElement(desc, 1, body.dob);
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
        CheckUserAgeBodySerializer serializer = new CheckUserAgeBodySerializer();
        INSTANCE = serializer;
        // The count 2 equals the number of addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.request.CheckUserAgeBody", serializer, 2);
        serialDescriptor.addElement("project_id", false);
        // dob is element 1; its wire name matches the field name.
        serialDescriptor.addElement("dob", false);
        descriptor = serialDescriptor;
    }
}
