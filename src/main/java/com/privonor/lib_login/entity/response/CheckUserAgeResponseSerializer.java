/*
 * Converts CheckUserAgeResponse to and from a one-element structure holding the boolean accepted
 * at index 0. deserialize reads that element either directly or through a keyed loop. It tracks
 * whether the element arrived in a one-bit mask that goes to the constructor. serialize writes the
 * same single element back under the shared descriptor built in the static block.
 */
package com.privonor.lib_login.entity.response;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CheckUserAgeResponseSerializer implements GeneratedSerializer {
    /**
     * Assigned before the static block, which passes INSTANCE into the descriptor; reordering them
     * would hand the descriptor a null.
     */
    public static final CheckUserAgeResponseSerializer INSTANCE = new CheckUserAgeResponseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[]{BooleanSerializer.INSTANCE};
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        // one bit per element that has been read
        int seenMask = 0;
        // Stays false if the input has no accepted element; the mask then tells the constructor
        // that nothing was read.
        boolean accepted = false;
        if (sequential) {
            accepted = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 0);
            // The sequential path always reads index 0, so the only bit is set directly.
            seenMask = 1;
        } else {
            int reading = 1;
            do {
                if (reading == 0) break;
                // Example: input with no keys returns -1 at once, so the result is seenMask 0 with
                // accepted false. Input containing only accepted returns 0 then -1, so the result
                // is seenMask 1.
                int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (index) {
                    case 0: {
                        accepted = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    }
                    case -1: {
                        reading = 0;
                        break;
                    }
                    // Any index other than 0 or -1 means the decoder reported an element this
                    // descriptor does not define.
                    default:
                        // unknown element index
                        throw new UnknownFieldException(index);
                }
            } while (true);
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        return new CheckUserAgeResponse(seenMask, accepted, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        // Passing any object that is not a CheckUserAgeResponse fails here with
        // ClassCastException.
        CheckUserAgeResponse checkUserAgeResponse = (CheckUserAgeResponse) object;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 0, checkUserAgeResponse.accepted);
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

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.response.CheckUserAgeResponse", INSTANCE, 1);
        // The name must match the input key exactly; false marks the element as not optional.
        pluginGeneratedSerialDescriptor.addElement("accepted", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
